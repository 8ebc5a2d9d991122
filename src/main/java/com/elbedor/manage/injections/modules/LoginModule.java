/*
 * Declares no bindings, so including it changes nothing in a graph.
 */
package com.elbedor.manage.injections.modules;

import dagger.Module;

@Module
public class LoginModule {
}
