/*
 * Plain data holder for a named symbol category with a description and the list of symbol strings
 * it contains.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import java.util.List;

public class MaxcoSymbolType {

    private int ID;
    private String Name;
    private String Description;
    private List<String> Symbols;

    public String getDescription() {
        return Description;
    }

    /**
     * Boxes the int field, so it never returns null; the value is 0 until set.
     */
    public Integer getId() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public List<String> getSymbols() {
        return Symbols;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    /**
     * Unboxes into the int field, so passing null throws NullPointerException.
     */
    public void setID(Integer ID) {
        this.ID = ID;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setSymbols(List<String> Symbols) {
        this.Symbols = Symbols;
    }
}
