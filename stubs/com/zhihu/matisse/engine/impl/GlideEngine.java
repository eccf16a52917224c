// Stand-in for Matisse's com.zhihu.matisse.engine.impl.GlideEngine (com.zhihu.android:matisse is not served): the
// image loader handed to the picker. This stand-in's picker is the system one, which loads its own thumbnails.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {

    public GlideEngine() {
    }
}
