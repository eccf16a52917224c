package com.solvator.basiclib.net.model.newmodel.response;

/**
 * Answer of a single file upload; no caller reads its fields.
 */
public class MaxcoSingleFileUploadSocialResponse {
}
