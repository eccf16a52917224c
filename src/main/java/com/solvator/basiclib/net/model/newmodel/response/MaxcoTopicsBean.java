/*
 * Carries one record of text fields (an id, two creation-time strings, an intro, an area, an icon,
 * a cover, a title and a subtitle). Gson fills it, and plain getters and setters expose each
 * field.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import com.google.gson.annotations.SerializedName;

public class MaxcoTopicsBean {

    /**
     * SerializedName maps the JSON key Id onto this X-suffixed field, which is why its accessors
     * are getIdX and setIdX. The next two annotated fields do the same for the CreateTime and
     * CreateTimeDesc keys.
     */
    @SerializedName("Id")
    private String IdX;
    @SerializedName("CreateTime")
    private String CreateTimeX;
    @SerializedName("CreateTimeDesc")
    private String CreateTimeDescX;
    /**
     * With no annotation, Gson under its default naming matches these fields by their exact names.
     * The JSON keys must therefore be spelled Intro, Area, Icon and so on, capital letter
     * included.
     */
    private String Intro;
    private String Area;
    private String Icon;
    private String Cover;
    private String Title;
    private String SubTitle;

    public String getArea() {
        return Area;
    }

    public String getCover() {
        return Cover;
    }

    public String getCreateTimeDescX() {
        return CreateTimeDescX;
    }

    public String getCreateTimeX() {
        return CreateTimeX;
    }

    public String getIcon() {
        return Icon;
    }

    public String getIdX() {
        return IdX;
    }

    public String getIntro() {
        return Intro;
    }

    public String getSubTitle() {
        return SubTitle;
    }

    public String getTitle() {
        return Title;
    }

    public void setArea(String area) {
        Area = area;
    }

    public void setCover(String cover) {
        Cover = cover;
    }

    public void setCreateTimeDescX(String createTimeDescX) {
        CreateTimeDescX = createTimeDescX;
    }

    public void setCreateTimeX(String createTimeX) {
        CreateTimeX = createTimeX;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public void setIdX(String idX) {
        IdX = idX;
    }

    public void setIntro(String intro) {
        Intro = intro;
    }

    public void setSubTitle(String subTitle) {
        SubTitle = subTitle;
    }

    public void setTitle(String title) {
        Title = title;
    }

}
