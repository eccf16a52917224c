/*
 * Wraps one Name given at construction, which setName can replace later; no no-argument
 * constructor is declared.
 */
package com.solvator.basiclib.net.model.kvb.request;

public class KOtherEventResponse {

    public KOtherEventResponse(String Name){
        this.Name = Name;
    }

    public String Name;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
