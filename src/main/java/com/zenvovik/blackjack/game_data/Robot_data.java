/*
 * Holds one robot opponent's id, name, profile picture name, type and chip count, filled through
 * its setters.
 */
package com.zenvovik.blackjack.game_data;

/**
 * Plain holder for one robot opponent read from the robot data file.
 */
public class Robot_data {
    /**
     * The fields are package-private, so other classes in game_data can read id, type and chip
     * directly, although only name and profile picture have getters.
     */
    int id;
    String name;
    String profilepic;
    String type;
    int chip;

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfilepic() {
        return profilepic;
    }

    public void setProfilepic(String profilepic) {
        this.profilepic = profilepic;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setChip(int chip) {
        this.chip = chip;
    }
}
