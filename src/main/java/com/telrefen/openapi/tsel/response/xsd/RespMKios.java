/*
 * Response for the provisioning and checkProv operations, holding DataMKios items after the
 * inherited reason and status elements.
 */
package com.telrefen.openapi.tsel.response.xsd;

import com.telrefen.vas.provapi.client.model.xsd.DataMKios;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RespMKios", propOrder = {
    "item"
})
public class RespMKios
    extends OpenAPIResp {

    @XmlElement(nillable = true)
    protected List<DataMKios> item;

    // Creates the list on first access and returns that live list, so it is never null. With no
    // setter, callers fill it by adding to the result.
    public List<DataMKios> getItem() {
        if (item == null) {
            item = new ArrayList<DataMKios>();
        }
        return this.item;
    }

}
