/*
 * File categories that choose a row's icon and how openItem opens it.
 */
package com.garbefen.FileManager;

public enum FileType {
    UNKNOWN,
    IMAGE,
    TEXT,
    MUSIC,
    VIDEO,
    APK,
    FLV,
    PDF,
    HTML
}
