/*
 * Holds one guide entry in ten string fields, all filled through setters. Only name, third
 * description, icon and third image have getters, and these four are what vAdapter displays or
 * passes on.
 */
package com.MINEDOR.juyasb.items;

/**
 * One entry of the guide array.
 */
public class items_guide {

    /**
     * Any field whose setter is never called stays null.
     */
    private String name, discription, discription_2, discription_3;
    private String icon, image, image2, image3, likes, dislikes;

    public String getName() { return name; }
    public String getDiscription_3() { return discription_3; }
    public String getIcon() { return icon; }
    public String getImage3() { return image3; }

    public void setName(String name) { this.name = name; }
    public void setDiscription(String discription) { this.discription = discription; }
    public void setDiscription_2(String discription_2) { this.discription_2 = discription_2; }
    public void setDiscription_3(String discription_3) { this.discription_3 = discription_3; }
    public void setIcon(String icon) { this.icon = icon; }
    public void setImage(String image) { this.image = image; }
    public void setImage2(String image2) { this.image2 = image2; }
    public void setImage3(String image3) { this.image3 = image3; }
    public void setLikes(String likes) { this.likes = likes; }
    public void setDislikes(String dislikes) { this.dislikes = dislikes; }
}
