/*
 * Configures a download object behind the FactoryImpl interface. The constructor picks the
 * implementation from the type. Each setter forwards to it and returns the builder for chaining,
 * and create hands back that same configured instance.
 */
package com.solvator.basiclib.utils.downloadutil;

import com.solvator.basiclib.utils.downloadutil.inter.Callback;
import com.solvator.basiclib.utils.downloadutil.inter.DownloadThreadImpl;
import com.solvator.basiclib.utils.downloadutil.inter.FactoryImpl;

import java.io.File;

public class MaxcoFileDownloadBuilder implements FactoryImpl {
    private DownloadThreadImpl fileDownload;

    public MaxcoFileDownloadBuilder( File_Type type) {
        // File_Type has one constant, so any non-null type selects MaxcoSimpleFileDownload.
        if(type == File_Type.Nurmal){
            fileDownload = new MaxcoSimpleFileDownload();
        }
    }

    @Override
    public DownloadThreadImpl create() {
        // Returns the one instance made in the constructor, so repeated calls share its settings.
        return fileDownload;
    }

    @Override
    public FactoryImpl setDownloadCallback(Callback downloadCallback) {
        fileDownload.setCallback( downloadCallback );
        return this;
    }

    @Override
    public FactoryImpl setDownloadFile(File file) {
        fileDownload.setFile( file );
        return this;
    }

    @Override
    public FactoryImpl setFileName(String fileName) {
        fileDownload.setFileName(fileName);
        return this;
    }

    @Override
    public FactoryImpl setUrl(String url) {
        fileDownload.setDownloadUrl( url );
        return this;
    }

    public enum File_Type{
        Nurmal;
    }
}
