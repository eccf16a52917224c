/*
 * The sales contact's last message, nested three levels deep: the model holds the contact id, a
 * Message and the contact's UserInfo, and the Message holds a Payload with the content. To read
 * the text, call getMessage().getPayload() and then pick a field by type. Any link in that chain
 * is null when it was never filled.
 */
package com.solvator.basiclib.net.model.newmodel.response.im;

/**
 * The last message of the user's sales contact (targetUser, an IM user id), shown in the sales popup.
 */
public class ImSalesMessageModel {

    private String targetUser;
    private Message message;
    private UserInfo userInfo;

    /**
     * Read-only: there is no setUserInfo, and UserInfo itself has getters only, so code outside
     * these classes cannot set them.
     */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * The sales contact as the popup shows it.
     */
    public static class UserInfo {
        private String avatarUrl;
        private String nickname;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getNickname() {
            return nickname;
        }
    }

    public String getTargetUser() {
        return targetUser;
    }

    public void setTargetUser(String targetUser) {
        this.targetUser = targetUser;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    /**
     * The IM message; its payload holds the content.
     */
    public static class Message {
        private Payload payload;

        public Payload getPayload() {
            return payload;
        }

        public void setPayload(Payload payload) {
            this.payload = payload;
        }
    }

    /**
     * Content of the message: type 1 is text (searchableContent), type 1011 an image whose
     * content is JSON with width, height, thumbnailUrl and remoteUrl; base64EdData holds binary
     * content as base64.
     */
    public static class Payload {
        private int type;
        private String searchableContent;
        /**
         * For type 1011 this is a JSON string, so it must be parsed, which can fail, before width,
         * height or remoteUrl can be read.
         */
        private String content;
        /**
         * Base64 text; decode it, for example with android.util.Base64, to get the bytes back.
         */
        private String base64EdData;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getSearchableContent() {
            return searchableContent;
        }

        public void setSearchableContent(String searchableContent) {
            this.searchableContent = searchableContent;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getBase64EdData() {
            return base64EdData;
        }

        public void setBase64EdData(String base64EdData) {
            this.base64EdData = base64EdData;
        }
    }

}
