// Stands in for Connect SDK's ExternalInputInfo (not served): names a TV input such as "HDMI_2".
package com.connectsdk.core;

public class ExternalInputInfo {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
