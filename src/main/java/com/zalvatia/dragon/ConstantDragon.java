/*
 * Collects game-wide constants in an interface: viewport sizes, a set of small integer codes,
 * upgrade descriptions with per-level price tables, starting values and the six texture atlas
 * paths queued by Assets. Every field is implicitly public, static and final. COST_ITEM is the
 * only value worked out during initialisation, by createCostItem reading costTower.
 */
package com.zalvatia.dragon;

/**
 * manage the game constants
 */
public interface ConstantDragon {
    //define view port
    public static final float VIEWPORT_WIDTH = 800.0f;
    /**
     * The game and GUI viewports both measure 800 by 480 units, a 5:3 aspect ratio.
     */
    public static final float VIEWPORT_HEIGHT = 480.0f;
    public static final float VIEWPORT_GUI_WIDTH = 800.0f;
    public static final float VIEWPORT_GUI_HEIGHT = 480.0f;

    //tower
    public static final int TOWER = 5;
    /**
     * TowerText has three entries, as many as costTower has prices, and the last one reads MAX.
     */
    public static final String TowerText[] = new String[]{
            "Tower durability upto 1750 point",
            "Tower durability upto 2500 point",
            "MAX",
    };

    public static final String IncreaseArrows = "Increase 5 bundle of arrows for next stage";
    public static final int STRENG = 6;
    // upgrade ice wizzard
    public static final int ICE_WIZARD = 2;

    /**
     * IceWizardText has five entries against four costIceWizard prices, and its last two entries
     * both read MAX.
     */
    public static final String IceWizardText[] = new String[]{
            "Implementation Ice Blast, countdown 5s",
            "Implementation Ice Blast, countdown 4s",
            "Implementation Ice Blast, countdown 3.5s",
            "MAX",
            "MAX",
    };
    //upgrade Crossbown
    public static final int BOW = 1;
    /**
     * CrossbowText and costBow both have five entries.
     */
    public static final String CrossbowText[] = new String[]{
            "Fire 2 arrows at same time",
            "Fire 3 arrows at same time",
            "Fire 4 arrows at same time",
            "Fire 5 arrows at same time",
            "MAX",
    };
    //upgrade Builder
    public static final int BUILD = 0;
    /**
     * BuilderText and costBuilder both have four entries.
     */
    public static final String BuilderText[] = new String[]{
            "Repair speed upto 15p/s",
            "Repair speed upto 20p/s",
            "Repair speed upto 30p/s",
            "MAX",
    };
    // repair
    public static final int REPAIR = 4;
    public static final String InstantRepair = "Instant repair 500 durability";
    //upgrade costs: tower, ice Wizard, cross bow, Builder
    public static final int costTower[] = new int[]{
            1500, 3000, 6000
    };
    /**
     * Each level costs double the one before: 1500, 3000, 6000, 12000.
     */
    public static final int costIceWizard[] = new int[]{
            1500, 3000, 6000, 12000
    };
    public static final int costBow[] = new int[]{
            1500, 3000, 6000, 12000, 20000
    };
    /**
     * The last two builder levels both cost 6000.
     */
    public static final int costBuilder[] = new int[]{
            1500, 3000, 6000, 6000
    };
    //cost create arrows
    public static final int costArrows[] = new int[]{510};
    //cost instant repair
    public static final int costRepair[] = new int[]{
            720
    };

    //first item costs; the rest stay 0
    static int[] createCostItem() {
        // A new Java int array starts filled with zeros, so only the first three slots are set,
        // each to costTower[0]: the result is {1500, 1500, 1500, 0, 0, 0}.
        int money[] = new int[6];
        money[0] = costTower[0];
        money[1] = money[0];
        money[2] = money[0];
        return money;
    }

    /**
     * Must stay below costTower: interface fields are initialised in the order they appear, and an
     * array is not a compile-time constant, so moving this line above costTower would make
     * createCostItem read null and throw a NullPointerException while the interface initialises.
     */
    public static final int COST_ITEM[] = createCostItem();

    /**
     * With the item codes above, these take the values 0 to 14 with no value repeated; no constant
     * takes the value 3.
     */
    public static final int BACK_MENU = 14;
    public static final int SOUND = 8;
    public static final int RESUME = 13;
    public static final int QUIT = 12;
    public static final int MUSIC = 7;
    public static final int NEXT = 9;
    public static final int REPLAY = 10;


    public static final int LIFE_START = 10000;
    //define number arrow when start
    public static final int COUNT_ARROWS_START = 1000;
    //define origin position arrows
    public static final float ORIGIN_X_ARROW = 200f;
    /**
     * The point (200, 240) lies a quarter of the way across and halfway up the 800 by 480
     * viewport.
     */
    public static final float ORIGIN_Y_ARROW = 240f;
    public static final int PAUSE = 11;


    //define texture atlas
    public static final String TEXTURE_ATLAS_DRAGON = "data/pack/dragon.pack";
    /**
     * These same strings are the keys that Assets.init passes to assetManager.get, so each path
     * must match exactly between loading and lookup.
     */
    public static final String TEXTURE_ATLAS_TOWER = "data/pack/tower.pack";
    public static final String TEXTURE_ATLAS_BG = "data/pack/background.pack";
    public static final String TEXTURE_ATLAS_EFF = "data/pack/effect.pack";
    public static final String TEXTURE_ATLAS_BOARD = "data/pack/board.pack";
    public static final String TEXTURE_ATLAS_BUTTON = "data/pack/button.pack";

    //define max tower fix level
    //information Max life tower fix.
    public static final int MAX_LIFE_TOWER_FIX[] = new int[]{
            1500, 1750, 2250, 2500
    };

}
