// Stands in for Connect SDK's LaunchSession (not served): what a launch listener gets when the TV
// has started the app. The app's listeners only take it, so it carries nothing.
package com.connectsdk.service.sessions;

public class LaunchSession {
}
