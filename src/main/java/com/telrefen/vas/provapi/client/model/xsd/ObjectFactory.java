package com.telrefen.vas.provapi.client.model.xsd;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.telrefen.vas.provapi.client.model.xsd package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.telrefen.vas.provapi.client.model.xsd
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DataMKios }
     */
    public DataMKios createDataMKios() {
        // JAXB finds the types in this package through this @XmlRegistry factory. Each call
        // returns a new instance with every field null.
        return new DataMKios();
    }

    /**
     * Create an instance of {@link DataMKiosValidate }
     */
    public DataMKiosValidate createDataMKiosValidate() {
        // The returned instance has all four fields null until they are set or unmarshalled.
        return new DataMKiosValidate();
    }

}
