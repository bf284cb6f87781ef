// Stands in for Connect SDK's ServiceCommandError (not served): why a request to a TV failed.
package com.connectsdk.service.command;

public class ServiceCommandError extends Exception {
    public ServiceCommandError(String message) {
        super(message);
    }
}
