/*
 * An empty FileProvider subclass that keeps all androidx FileProvider behaviour unchanged.
 */
package com.welberex.xishuashua.utils;

import androidx.core.content.FileProvider;

public class FileProVider extends FileProvider {
}
