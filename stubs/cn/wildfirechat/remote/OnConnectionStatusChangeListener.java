// Stand-in for the wildfirechat client's cn.wildfirechat.remote.OnConnectionStatusChangeListener (the library is
// not served). Called on the main thread; 1 means connected, 0 connecting, negative values are failures.
package cn.wildfirechat.remote;

public interface OnConnectionStatusChangeListener {
    void onConnectionStatusChange(int status);
}
