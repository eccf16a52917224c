/*
 * Wraps a single MaxcoUserModel under user, so getUser returns null until setUser is called.
 */
package com.solvator.basiclib.net.model.newmodel.request;

import com.solvator.basiclib.data.viewmodel.MaxcoUserModel;

public class MaxcoGetUserInfoWithReturnUserModel
{

    private MaxcoUserModel user;

    public MaxcoUserModel getUser()
    {
        return user;
    }

    public void setUser(MaxcoUserModel user)
    {
        this.user = user;
    }

}
