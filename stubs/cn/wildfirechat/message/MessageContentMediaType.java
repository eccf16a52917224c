// Stand-in for the wildfirechat client's cn.wildfirechat.message.MessageContentMediaType (the library is not
// served): the kind of media a media message carries. The app parcels it by ordinal.
package cn.wildfirechat.message;

/**
 * Only IMAGE and VOICE exist here, so their ordinals are 0 and 1; the wildfirechat enum defines
 * more media kinds, starting with GENERAL, so the ordinals differ.
 */
public enum MessageContentMediaType {
    IMAGE,
    VOICE
}
