/*
 * Contributes no bindings; listing it in a component adds nothing to the graph.
 */
package com.elbedor.manage.injections.modules;

import dagger.Module;

@Module
public class HomeModule {
}
