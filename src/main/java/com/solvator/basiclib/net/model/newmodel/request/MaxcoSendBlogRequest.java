/*
 * Models a blog post request with a body, title, cover, device tag, content type, attached files,
 * labels, a save-source code and an id. It implements Parcelable so it can pass between Android
 * components. writeToParcel and the Parcel constructor must write and read the same fields in the
 * same order, and the nested FilesBean and BlogLabels classes follow the same pattern for their
 * own fields. The int constants hold codes, three of which the getSaveSource doc names as save
 * sources.
 */
package com.solvator.basiclib.net.model.newmodel.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvator.basiclib.net.model.newmodel.response.MaxcoEvaluationBrandBean;

import java.util.List;

public class MaxcoSendBlogRequest implements Parcelable {

    /**
     * The three save-source codes are distinct powers of two: 1, 1<<8 = 256 and 1<<10 = 1024.
     */
    public static final int BLOG_COMMON_TYPE = 1;        //博客公用数据类型,用户标试
    public static final int TRADE_NOTES_TYPE = 1<<8;        //交易笔记
    public static final int BRAND_COMMENT_TYPE = 1<<10;        //券商点评
    /**
     * These codes form a separate family: SHORT_TYPE shares the value 1 with BLOG_COMMON_TYPE, so
     * a bare 1 does not say which family it came from.
     */
    public static final int SHORT_TYPE = 1;                   //短文
    public static final int LONG_TYPE = 2;                    //长文
    private String Body;
    private String Title;
    private String Cover;
    /**
     * Starts as "mobile" in a freshly built request. A request rebuilt from a Parcel takes
     * whatever string was written, including null.
     */
    private String PostDevice="mobile";
    private int ContentType;
    private int saveSource;
    private int Id;
    public int getRightsStatus() {
        return RightsStatus;
    }

    public void setRightsStatus(int rightsStatus) {
        RightsStatus = rightsStatus;
    }

    private int RightsStatus;
    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    /**
     * 博客:  {@link #BLOG_COMMON_TYPE}
     * 交易笔记: {@link #TRADE_NOTES_TYPE}
     * 券商点评: {@link #BRAND_COMMENT_TYPE}
     */
    public int getSaveSource() {
        return saveSource;
    }

    public void setSaveSource(int saveSource) {
        this.saveSource = saveSource;
    }

    private MaxcoEvaluationBrandBean EvaluationBrand;

    public MaxcoEvaluationBrandBean getEvaluationBrand() {
        return EvaluationBrand;
    }

    public void setEvaluationBrand(MaxcoEvaluationBrandBean evaluationBrand) {
        EvaluationBrand = evaluationBrand;
    }

    public void setBlogLabels(List<BlogLabels> BlogLabels) {
        this.BlogLabels = BlogLabels;
    }

    private List<BlogLabels> BlogLabels;

    public String getBody() {
        return Body;
    }

    public void setBody(String Body) {
        this.Body = Body;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getCover() {
        return Cover;
    }

    public void setCover(String Cover) {
        this.Cover = Cover;
    }

    public String getPostDevice() {
        return PostDevice;
    }

    public void setPostDevice(String postDevice) {
        PostDevice = postDevice;
    }

    public int getContentType() {
        return ContentType;
    }

    public void setContentType(int ContentType) {
        this.ContentType = ContentType;
    }

    public List<FilesBean> getFiles() {
        return Files;
    }

    public void setFiles(List<FilesBean> Files) {
        this.Files = Files;
    }


    private List<FilesBean> Files;


    public List<BlogLabels> getBlogLabels() {
        return BlogLabels;
    }

    /**
     * Represents one attached file. Its four fields are parcelled as String, String, int, String,
     * and the Parcel constructor reads them back in exactly that order; swapping two lines on
     * either side would shift every later value.
     */
    public static class FilesBean implements Parcelable {

        private String Url;
        private String ContentType;
        private int ExtType;          //1 图片   2视频
        private String ExtContent;

        public String getExtContent() {
            return ExtContent;
        }

        public void setExtContent(String extContent) {
            ExtContent = extContent;
        }


        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public String getContentType() {
            return ContentType;
        }

        public void setContentType(String ContentType) {
            this.ContentType = ContentType;
        }


        public int getExtType() {
            return ExtType;
        }

        public void setExtType(int extType) {
            ExtType = extType;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.Url);
            dest.writeString(this.ContentType);
            dest.writeInt(this.ExtType);
            dest.writeString(this.ExtContent);
        }

        public FilesBean() {
        }

        protected FilesBean(Parcel in) {
            this.Url = in.readString();
            this.ContentType = in.readString();
            this.ExtType = in.readInt();
            this.ExtContent = in.readString();
        }

        /**
         * Required by Parcelable: Android uses it to rebuild FilesBean objects, and
         * createTypedArrayList in the outer class passes it in to read the Files list.
         */
        public static final Creator<FilesBean> CREATOR = new Creator<FilesBean>() {
            @Override
            public FilesBean createFromParcel(Parcel source) {
                return new FilesBean(source);
            }

            @Override
            public FilesBean[] newArray(int size) {
                return new FilesBean[size];
            }
        };
    }




    /**
     * Represents one label on the post. IsSelected is a boxed Boolean with three states (null,
     * true and false), and the parcel code keeps them apart.
     */
    public static class BlogLabels implements Parcelable {


        private int LabelType;
        private String Id;
        private Boolean IsSelected;


        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public int getLabelType() {
            return LabelType;
        }

        public void setLabelType(int labelType) {
            LabelType = labelType;
        }

        public Boolean getSelected() {
            return IsSelected;
        }

        public void setSelected(Boolean selected) {
            IsSelected = selected;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.LabelType);
            dest.writeString(this.Id);
            // 0 = null, 1 = true, 2 = false
            dest.writeByte(this.IsSelected == null ? (byte) 0 : this.IsSelected ? (byte) 1 : (byte) 2);
        }

        public BlogLabels() {
        }

        protected BlogLabels(Parcel in) {
            this.LabelType = in.readInt();
            this.Id = in.readString();
            byte tmpIsSelected = in.readByte();
            // Decoding works as follows: 0 gives null, 1 gives true, and 2 or any other non-zero
            // byte gives false.
            this.IsSelected = tmpIsSelected == 0 ? null : tmpIsSelected == 1;
        }

        public static final Creator<BlogLabels> CREATOR = new Creator<BlogLabels>() {
            @Override
            public BlogLabels createFromParcel(Parcel source) {
                return new BlogLabels(source);
            }

            @Override
            public BlogLabels[] newArray(int size) {
                return new BlogLabels[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is Body, Files, Title, Cover, PostDevice, ContentType, Id, saveSource.
        // The Parcel constructor reads in this order, so a field added or moved here must be added
        // or moved there too.
        dest.writeString(this.Body);
        // writeTypedList records the list size before the items and marks a null list as null, so
        // createTypedArrayList returns null for it rather than an empty list.
        dest.writeTypedList(this.Files);
        dest.writeString(this.Title);
        dest.writeString(this.Cover);
        dest.writeString(this.PostDevice);
        dest.writeInt(this.ContentType);
        dest.writeInt(this.Id);
        dest.writeInt(this.saveSource);

    }

    public MaxcoSendBlogRequest() {
    }

    /**
     * Mirrors writeToParcel step for step, reading back eight values in the order they were
     * written.
     */
    protected MaxcoSendBlogRequest(Parcel in) {
        this.Body = in.readString();
        // Uses FilesBean.CREATOR to rebuild each file from the stream.
        this.Files = in.createTypedArrayList(FilesBean.CREATOR);
        this.Title = in.readString();
        this.Cover = in.readString();
        this.PostDevice = in.readString();
        this.ContentType = in.readInt();
        this.Id=in.readInt();
        this.saveSource=in.readInt();
    }

    /**
     * Lets Android create MaxcoSendBlogRequest instances and arrays from a Parcel, for example
     * when the object is passed in an Intent or Bundle.
     */
    public static final Creator<MaxcoSendBlogRequest> CREATOR = new Creator<MaxcoSendBlogRequest>() {
        @Override
        public MaxcoSendBlogRequest createFromParcel(Parcel source) {
            return new MaxcoSendBlogRequest(source);
        }

        @Override
        public MaxcoSendBlogRequest[] newArray(int size) {
            return new MaxcoSendBlogRequest[size];
        }
    };
}
