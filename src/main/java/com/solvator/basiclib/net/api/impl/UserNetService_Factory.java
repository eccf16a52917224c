/*
 * Supplies UserNetService objects through one shared factory: getInstance always returns the same
 * instance, while each get call builds a new UserNetService.
 */
package com.solvator.basiclib.net.api.impl;

import dagger.internal.Factory;

public final class UserNetService_Factory implements Factory<UserNetService> {
    private static final UserNetService_Factory INSTANCE = new UserNetService_Factory();

    public static UserNetService_Factory getInstance() {
        return INSTANCE;
    }

    @Override
    public UserNetService get() {
        return new UserNetService();
    }
}
