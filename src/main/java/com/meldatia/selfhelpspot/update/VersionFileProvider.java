package com.meldatia.selfhelpspot.update;

import androidx.core.content.FileProvider;

/*
 * 自定义FileProvider
 */

public class VersionFileProvider extends FileProvider {
}
