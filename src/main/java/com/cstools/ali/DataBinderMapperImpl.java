package com.cstools.ali;

/** This library module's mapper: like com.chad.library's, it binds no layouts of its own. */
public class DataBinderMapperImpl extends com.chad.library.DataBinderMapperImpl {
}
