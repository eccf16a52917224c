/*
 * Builds the options for a points ranking query: a sort key, sort direction, time option and
 * source, with chainable setters.
 */
package com.solvator.basiclib.net.model.newmodel.request;

//积分请求
public class MaxcoProfitLotsRequest
{

    /**
     * sourceFor: 0.积分排行榜 1.积分领取弹窗
     * sort: profit, wintrade ,follow
     * orderBy: ASC, DESC
     * time: -1,0,1
     */

    public static int SOURCE_FOR_LIST;
    public static int SOURCE_FOR_POP = 1;

    private String sort = "profit";
    private String orderBy = "DESC";
    private int time = -1;//-1,0,1
    private int source = SOURCE_FOR_LIST;//排行榜中无具体意义
    public MaxcoProfitLotsRequest()
    {
        this(SOURCE_FOR_LIST);
    }

    public MaxcoProfitLotsRequest(int source)
    {
        this.source = source;
    }

    public String getOrderBy()
    {
        return orderBy;
    }

    public String getSort()
    {
        return sort;
    }

    public int getSource()
    {
        return source;
    }

    public int getTime()
    {
        return time;
    }

    /**
     * Returns this so calls chain; for example, new
     * MaxcoProfitLotsRequest(SOURCE_FOR_POP).sort("follow").time(0) keeps orderBy "DESC" and sets
     * the rest.
     */
    public MaxcoProfitLotsRequest orderBy(String orderBy)
    {
        this.orderBy = orderBy;
        return this;
    }

    public MaxcoProfitLotsRequest sort(String sort)
    {
        this.sort = sort;
        return this;
    }

    public MaxcoProfitLotsRequest source(int source)
    {
        this.source = source;
        return this;
    }

    public MaxcoProfitLotsRequest time(int time)
    {
        this.time = time;
        return this;
    }
}
