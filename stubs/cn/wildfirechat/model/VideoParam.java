// Stand-in for the wildfirechat client's cn.wildfirechat.model.VideoParam (the library is not served): what
// WeChatImageUtils.extractVideoParam reads from a video (frame size, duration, JPEG thumbnail).
package cn.wildfirechat.model;

public class VideoParam {
    private final int width;
    private final int height;
    private final long duration;
    private final byte[] thumbnail;

    public VideoParam(int width, int height, long duration, byte[] thumbnail) {
        this.width = width;
        this.height = height;
        this.duration = duration;
        this.thumbnail = thumbnail;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getDuration() {
        return duration;
    }

    public byte[] getThumbnail() {
        return thumbnail;
    }
}
