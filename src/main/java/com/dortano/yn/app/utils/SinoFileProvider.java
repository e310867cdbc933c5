package com.dortano.yn.app.utils;

import androidx.core.content.FileProvider;

/**
 * 自定义文件提供者
 */
public class SinoFileProvider extends FileProvider {
}
