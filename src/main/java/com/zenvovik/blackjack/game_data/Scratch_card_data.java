package com.zenvovik.blackjack.game_data;

/**
 * Plain holder for one scratch card: its prize in chips (0 means no prize) and the drawable shown
 * under it (0 for none).
 */
public class Scratch_card_data {
    int chip;
    int image;

    public int getChip() {
        return chip;
    }

    public void setChip(int chip) {
        this.chip = chip;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
