/*
 * Response for the validate operation, holding DataMKiosValidate items after the inherited reason
 * and status elements.
 */
package com.telrefen.openapi.tsel.response.xsd;

import com.telrefen.vas.provapi.client.model.xsd.DataMKiosValidate;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RespMKiosValidate", propOrder = {
    "item"
})
public class RespMKiosValidate
    extends OpenAPIResp {

    @XmlElement(nillable = true)
    protected List<DataMKiosValidate> item;

    // The list is created on first access and returned live, never null. Since there is no setter,
    // items are added directly to the returned list.
    public List<DataMKiosValidate> getItem() {
        if (item == null) {
            item = new ArrayList<DataMKiosValidate>();
        }
        return this.item;
    }

}
