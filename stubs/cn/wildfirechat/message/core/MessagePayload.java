// Stand-in for the wildfirechat client's cn.wildfirechat.message.core.MessagePayload (the library is not served):
// the encoded form of a MessageContent. The app's contents put JSON in content and the media fields.
package cn.wildfirechat.message.core;

import java.util.List;

import cn.wildfirechat.message.MessageContentMediaType;

/**
 * This stub has no binaryContent or pushContent field, unlike the wildfirechat class.
 */
public class MessagePayload {
    /** Content type number, from the content class's @ContentTag. */
    public int type;
    /** Text that searchMessage matches against. */
    public String searchableContent;
    public String content;
    public int mentionedType;
    public List<String> mentionedTargets;
    public String extra;

    public MessageContentMediaType mediaType;
    public String remoteMediaUrl;
    public String localMediaPath;

    public MessagePayload() {
    }
}
