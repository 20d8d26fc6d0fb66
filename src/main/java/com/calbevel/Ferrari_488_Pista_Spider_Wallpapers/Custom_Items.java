/*
 * An immutable holder of one image URL, the only value CustomAdapter reads when binding a cell.
 */
package com.calbevel.Ferrari_488_Pista_Spider_Wallpapers;

/**
 * One cell of the wallpaper grid: the URL of its image.
 */
public class Custom_Items {

    private final String image;

    public Custom_Items(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
