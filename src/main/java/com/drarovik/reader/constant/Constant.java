package com.drarovik.reader.constant;

public class Constant {
    public static final String pptPattern = ".ppt";
    public static final String pptxPattern = ".pptx";
}
