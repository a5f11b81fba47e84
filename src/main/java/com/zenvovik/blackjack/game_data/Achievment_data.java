/*
 * A data holder for one achievement entry, with fields id, type, name, total_level, comp_level,
 * chips, isclaim and level_of_level. Each field has a getter and setter that store and return it
 * with no checks or conversion.
 */
package com.zenvovik.blackjack.game_data;

/**
 * The fields are package-private, so other classes in game_data can read and write them directly
 * without the setters. A new instance holds zeros and nulls until it is set.
 */
public class Achievment_data {
    int id;
    String type;
    String name;
    int total_level;
    int comp_level;
    int chips;
    /**
     * Stored as an int, not a boolean; the class puts no limit on its value.
     */
    int isclaim;
    String level_of_level;


    public String getLevel_of_level() {
        return level_of_level;
    }

    public void setLevel_of_level(String level_of_level) {
        this.level_of_level = level_of_level;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTotal_level() {
        return total_level;
    }

    public void setTotal_level(int total_level) {
        this.total_level = total_level;
    }

    public int getComp_level() {
        return comp_level;
    }

    public void setComp_level(int comp_level) {
        this.comp_level = comp_level;
    }

    public int getChips() {
        return chips;
    }

    public void setChips(int chips) {
        this.chips = chips;
    }

    public int getIsclaim() {
        return isclaim;
    }

    public void setIsclaim(int isclaim) {
        this.isclaim = isclaim;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
