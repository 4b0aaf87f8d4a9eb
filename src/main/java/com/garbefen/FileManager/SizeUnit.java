/*
 * Size units for formatSize; only BYTES through GIB are ever chosen there.
 */
package com.garbefen.FileManager;

public enum SizeUnit {
    FILE_SIZE_BITS,
    FILE_SIZE_BYTES,
    FILE_SIZE_KIB,
    FILE_SIZE_MIB,
    FILE_SIZE_GIB,
    FILE_SIZE_TIB;
}
