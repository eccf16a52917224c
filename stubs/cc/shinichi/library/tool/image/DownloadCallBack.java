// Stand-in for BigImageViewPager's DownloadCallBack (cc.shinichi.library.tool.image): how a
// picture download went.
package cc.shinichi.library.tool.image;

public interface DownloadCallBack {

    void onLoadStarted();

    void onLoadFailed();

    void onSaveSuccess();

    void onSaveFailed();
}
