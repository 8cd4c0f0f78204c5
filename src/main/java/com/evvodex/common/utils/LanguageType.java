package com.evvodex.common.utils;

/**
 * The languages the app offers, by language code.
 */
public enum LanguageType {
    ENGLISH("en"),
    THAILAND("th");

    private final String language;

    LanguageType(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }
}
