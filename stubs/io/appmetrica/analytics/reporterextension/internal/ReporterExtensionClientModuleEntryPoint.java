/*
 * Stand-in for the AppMetrica reporter-extension module's entry point (not served); the work b()
 * does with the client context is not served, so it does nothing.
 */
package io.appmetrica.analytics.reporterextension.internal;

import io.appmetrica.analytics.modulesapi.internal.client.ClientContext;

public class ReporterExtensionClientModuleEntryPoint {
    public static void b(ClientContext clientContext) {
    }
}
