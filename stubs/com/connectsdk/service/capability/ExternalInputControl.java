// Stands in for Connect SDK's ExternalInputControl (not served): switches the TV's input.
package com.connectsdk.service.capability;

import com.connectsdk.core.ExternalInputInfo;
import com.connectsdk.service.capability.listeners.ResponseListener;

public interface ExternalInputControl {
    void setExternalInput(ExternalInputInfo input, ResponseListener<Object> listener);
}
