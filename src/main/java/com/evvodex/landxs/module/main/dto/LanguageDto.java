/*
 * Holds one language choice: a language String, a languageText String and a selection flag read
 * through isSelected and written through setSelected. The flag starts false, and nothing here
 * keeps only one entry selected.
 */
package com.evvodex.landxs.module.main.dto;

public class LanguageDto {
    private boolean isSelected;
    private String language;
    private String languageText;

    public String getLanguage() {
        return language;
    }

    public String getLanguageText() {
        return languageText;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLanguageText(String languageText) {
        this.languageText = languageText;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
