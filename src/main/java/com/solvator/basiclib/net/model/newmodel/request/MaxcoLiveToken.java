/*
 * Holds a single token string under Token, which is null until setToken is called.
 */
package com.solvator.basiclib.net.model.newmodel.request;

public class MaxcoLiveToken
{

    /**
     * Token : abcdefgh....
     */

    private String Token;

    public String getToken()
    {
        return Token;
    }

    public void setToken(String token)
    {
        Token = token;
    }
}
