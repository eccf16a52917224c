/*
 * Holds an id and a count, both set by the only constructor, so every instance starts from
 * explicit values, which the setters can later change.
 */
package com.solvator.basiclib.net.model.newmodel.request;

/**
 * desc: 潜在的请求参数
 */
public class MaxcoMultyAdRequest
{

    /**
     * Id : 1
     * Count : 2
     */

    public MaxcoMultyAdRequest(int id, int count)
    {
        Id = id;
        Count = count;
    }

    private int Id;
    private int Count;

    public int getCount()
    {
        return Count;
    }

    public int getId()
    {
        return Id;
    }

    public void setCount(int Count)
    {
        this.Count = Count;
    }

    public void setId(int Id)
    {
        this.Id = Id;
    }
}
