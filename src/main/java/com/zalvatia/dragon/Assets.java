/*
 * Loads and holds the game's textures, fonts and sounds behind one shared static instance. The
 * caller first passes an AssetManager to loadAssets, which only queues six texture atlases. Once
 * the manager has finished loading them, init fetches each atlas, switches its textures to linear
 * filtering and wraps it in an inner holder class whose final fields are looked up once by region
 * name. Fonts and sounds are created directly from files in init rather than through the manager.
 * dispose releases everything the manager loaded and then each font and sound one by one, so it
 * relies on init having run first.
 */
package com.zalvatia.dragon;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.Disposable;

/**
 * manage asset
 */
public class Assets implements Disposable, AssetErrorListener {
    // class name
    public static final String TAG = Assets.class.getName();

    //instance
    public static final Assets instance = new Assets();

    /**
     * Set by loadAssets and read later by init and dispose; the same manager must be used for
     * queuing and lookup because init fetches each atlas from it by the path it was queued under.
     */
    private AssetManager assetManager;
    //texture
    public Texture splash;

    // asset groups
    public AssetTower assetTower;
    /**
     * Like the other group fields, this stays null until init runs, and each call to init replaces
     * it with a freshly built holder.
     */
    public AssetDragon assetDragon;
    public AssetBG assetBG;
    public AssetEffect assetEffect;
    public AssetBoard assetBoard;
    public  AssetFonts assetFonts;
    public AssetButton assetButton;
    /**
     * Holds Sound and Music objects created straight from files rather than through the
     * AssetManager, so disposing the manager does not release them and dispose handles them
     * itself.
     */
    public AssetsMusic music;

    // load splash screen
    public void initSplash() {
        // load the splash image
        splash = new Texture(Gdx.files.internal("splash.png"));
    }


    // load all assets
    public void loadAssets(AssetManager assetManager) {
        // Kept so that init and dispose, called later, reach the same manager that holds these
        // queued atlases.
        this.assetManager = assetManager;

        // load texture atlas

        this.assetManager.load(ConstantDragon.TEXTURE_ATLAS_DRAGON, TextureAtlas.class);
        // AssetManager.load only queues a path; the atlas and its page textures are read when the
        // manager is updated or told to finish loading, so nothing queued here is usable until
        // then.
        this.assetManager.load(ConstantDragon.TEXTURE_ATLAS_TOWER, TextureAtlas.class);
        this.assetManager.load(ConstantDragon.TEXTURE_ATLAS_BG, TextureAtlas.class);
        this.assetManager.load(ConstantDragon.TEXTURE_ATLAS_EFF, TextureAtlas.class);
        this.assetManager.load(ConstantDragon.TEXTURE_ATLAS_BOARD, TextureAtlas.class);
        this.assetManager.load(ConstantDragon.TEXTURE_ATLAS_BUTTON, TextureAtlas.class);

    }

    // class init
    public void init() {
        // check number loaded
        Gdx.app.debug(TAG, "# of assets loaded: "
                + assetManager.getAssetNames().size);
        // Logs every asset path the manager currently holds, one per line at debug level, which
        // appears only when the application log level allows debug output.
        for (String asset : assetManager.getAssetNames()) {
            Gdx.app.debug(TAG, "asset: " + asset);
        }

        // all texture atlas form asset manager
        TextureAtlas taDragon = assetManager.get(ConstantDragon.TEXTURE_ATLAS_DRAGON);
        // AssetManager.get throws for a path that was never queued or has not finished loading, so
        // init must follow a completed load of all six atlases.
        TextureAtlas taTower = assetManager.get(ConstantDragon.TEXTURE_ATLAS_TOWER);
        TextureAtlas taBG = assetManager.get(ConstantDragon.TEXTURE_ATLAS_BG);
        TextureAtlas taEff = assetManager.get(ConstantDragon.TEXTURE_ATLAS_EFF);
        TextureAtlas taBoard = assetManager.get(ConstantDragon.TEXTURE_ATLAS_BOARD);
        TextureAtlas taButton = assetManager.get(ConstantDragon.TEXTURE_ATLAS_BUTTON);

        // enable texture filtering for pixel smoothing
        for (Texture t : taDragon.getTextures()) {
            // Linear filtering blends neighbouring texels when a region is drawn at a size other
            // than its own, so scaled sprites look smooth rather than blocky; an atlas can span
            // several page textures, hence the loop over all of them.
            t.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        }
        for (Texture t : taTower.getTextures()) {
            t.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        }
        for (Texture t : taBG.getTextures()) {
            t.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        }
        for (Texture t : taEff.getTextures()) {
            t.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        }
        for (Texture t : taBoard.getTextures()) {
            t.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        }
        // Each atlas gets its own identical loop, so an atlas added to loadAssets also needs a
        // loop here to receive the same filtering.
        for (Texture t : taButton.getTextures()) {
            t.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        }

        // create class
        assetDragon = new AssetDragon(taDragon);
        // The holder classes are non-static inner classes, so they can only be built through this
        // Assets instance; each constructor copies its regions out of the atlas once, and later
        // code reads fields instead of searching the atlas by name.
        assetTower = new AssetTower(taTower);
        assetBG = new AssetBG(taBG);
        assetEffect = new AssetEffect(taEff);
        assetBoard = new AssetBoard(taBoard);
        // AssetFonts takes no atlas because it reads its own .fnt files; it must be built here, on
        // the rendering thread, since each BitmapFont creates a texture when constructed.
        assetFonts = new AssetFonts();
        assetButton = new AssetButton(taButton);

        //create music
        music = new AssetsMusic();


    }


    @Override
    public void error(AssetDescriptor asset, Throwable throwable) {
    }

    /**
     * Precondition: init has run, because assetFonts and music are read here directly and would be
     * null before it.
     */
    @Override
    public void dispose() {
        // Disposing the manager unloads every asset it loaded, including the atlas page textures,
        // so the AtlasRegion fields held by the groups must not be drawn afterwards.
        assetManager.dispose();
        // The splash texture exists only once initSplash has run.
        if (splash != null)
            splash.dispose();
        //dispose fonts
        assetFonts.defaultSmall.dispose();
        // Each BitmapFont was built by its own file load and so owns a separate texture, which is
        // why all six are disposed individually even though only two .fnt files are involved.
        assetFonts.defaultNormal.dispose();
        assetFonts.defaultBig.dispose();
        assetFonts.font1Small.dispose();
        assetFonts.font1Normal.dispose();
        assetFonts.font1Big.dispose();
        //dispose music
        music.MENU.dispose();
        music.ARROW_FIRE.dispose();
        music.ARROW_HIT.dispose();
        music.BOSS_FLY.dispose();
        music.BOSS_ROAR.dispose();
        music.DRAGON_DIE.dispose();
        music.DRAGON_FLY.dispose();
        music.DRAGON_ROAR.dispose();
        music.DROP_IN_WATER.dispose();
        music.BUTTON_CLICK.dispose();
        music.BUTTON_PRESS.dispose();
        music.UPGRADE_SUCCESS.dispose();
        music.UPGRADE_FAIL.dispose();
        music.SHOP_APPEAR.dispose();
        music.SHOP_DISAPPEAR.dispose();
        music.SKILL_DRAGON_EXPLOSION.dispose();
        music.SKILL_DRAGON_FLY.dispose();
        music.SKILL_WIZARD_FIRE.dispose();
        music.SKILL_WIZARD_ICE.dispose();
        music.STAGE_BEGIN.dispose();
        music.STAGE_LOSE.dispose();
        music.TOWER_ATTACK.dispose();
        music.TOWER_REPAIR.dispose();
        music.ARROW_FLY.dispose();

    }

    // class dragon
    public class AssetDragon {

        //tiny dragon
        public final AtlasRegion dragon_tiny;
        //m1
        public final AtlasRegion dragon_m1;
        //m2
        public final AtlasRegion dragon_m2;
        //l1
        public final AtlasRegion dragon_l1;
        //l2
        public final AtlasRegion dragon_l2;
        //dragon egg
        public final AtlasRegion dragon_egg;
        //special dragon
        public final AtlasRegion dragon_sp;
        //dragon boss
        public final AtlasRegion dragon_boss;
        //die
        public final AtlasRegion dragon_m1_die;
        public final AtlasRegion dragon_m2_die;
        public final AtlasRegion dragon_l1_die;
        public final AtlasRegion dragon_l2_die;
        public final AtlasRegion dragon_egg_die;
        public final AtlasRegion dragon_boss_die;



        //default contructor;
        public AssetDragon(TextureAtlas ta) {
            // findRegion returns null when the atlas has no region of that name, and names are
            // matched exactly, so a misspelt name shows up only later as a null field when
            // something tries to draw it.
            dragon_tiny = ta.findRegion("dragonTiny");
            dragon_m1 = ta.findRegion("dragonMedium1");
            dragon_m2 = ta.findRegion("dragonMedium2");
            dragon_l1 = ta.findRegion("dragonLarge1");
            dragon_l2 = ta.findRegion("dragonLarge2");
            dragon_egg = ta.findRegion("dragonEgg");
            dragon_sp = ta.findRegion("dragonSpecial");
            dragon_boss = ta.findRegion("boss");
            //die
            dragon_m1_die = ta.findRegion("dgMediumDie");
            // Field and region names do not follow one fixed rule here (this field reads the
            // region dgM1Die), so when replacing a sprite, check the name inside the atlas rather
            // than deriving it from the field name.
            dragon_m2_die=ta.findRegion("dgM1Die");
            dragon_l1_die=ta.findRegion("dgLargeDie");
            dragon_l2_die=ta.findRegion("dgLa1Die");
            dragon_egg_die=ta.findRegion("dgEggDie");
            dragon_boss_die=ta.findRegion("bossDie");

        }

    }

    // class tower
    public class AssetTower {

        //tower
        public final AtlasRegion tower;
        //effectSmoke
        public final AtlasRegion smoke;
        //arrow
        public final AtlasRegion arrow;
        //effectFlame
        public final AtlasRegion effectFlame;
        //effectWizard
        public final AtlasRegion wizardIce;
        //builder
        public final AtlasRegion builder;
        public final AtlasRegion lb;
        //khung
        public final AtlasRegion khung1;
        public final AtlasRegion khung2;
        //bow
        public final AtlasRegion bow1;
        public final AtlasRegion bow2;
        public final AtlasRegion bow3;
        public final AtlasRegion bow4;
        public final AtlasRegion bow5;
        //arrows
        public final AtlasRegion ten1;
        public final AtlasRegion ten2;
        public final AtlasRegion ten3;
        public final AtlasRegion ten4;
        public final AtlasRegion ten5;

        //default contructor;
        public AssetTower(TextureAtlas taTower) {
            // Every field is final and set exactly once from taTower; if the pack held two regions
            // of the same name, findRegion would return the first one it finds.
            tower = taTower.findRegion("tower");
            smoke = taTower.findRegion("effectSmoke");
            arrow = taTower.findRegion("arrow");
            effectFlame = taTower.findRegion("effectFlame");
            wizardIce = taTower.findRegion("wizardIce");
            builder = taTower.findRegion("builder");
            lb = taTower.findRegion("co");
            //khung
            khung1 = taTower.findRegion("khung1");
            khung2 = taTower.findRegion("khung2");
            //bow
            bow1 = taTower.findRegion("no1ten");
            bow2 = taTower.findRegion("no2ten");
            bow3 = taTower.findRegion("no3ten");
            bow4 = taTower.findRegion("no4");
            bow5 = taTower.findRegion("no5");
            //ten
            ten1=taTower.findRegion("1ten");
            ten2=taTower.findRegion("2ten");
            ten3=taTower.findRegion("3ten");
            ten4=taTower.findRegion("4");
            ten5=taTower.findRegion("5");
        }

    }

    // class background
    public class AssetBG {
        //bg
        public final AtlasRegion bgMenu;
        /**
         * This splash is a region inside the background atlas, separate from the outer splash
         * Texture loaded by initSplash; the region is released with its atlas when the manager is
         * disposed.
         */
        public final AtlasRegion splash;
        public final AtlasRegion bgGame;
        //cloud 1 2 3 4
        public final AtlasRegion cloud1;
        public final AtlasRegion cloud2;
        public final AtlasRegion cloud3;
        public final AtlasRegion cloud4;
        //anchor
        public final AtlasRegion anchor;
        public final AtlasRegion finger;
        //logo
        public final AtlasRegion logo;
        //menu text
        public final AtlasRegion menuE;
        public final AtlasRegion newGame;
        public final AtlasRegion exit;

        //default contructor;
        public AssetBG(TextureAtlas taBg) {
            bgMenu=taBg.findRegion("menu");
            splash = taBg.findRegion("splash");
            bgGame = taBg.findRegion("background");
            //cloud
            cloud1 = taBg.findRegion("clound1");
            cloud2 = taBg.findRegion("clound2");
            cloud3 = taBg.findRegion("clound3");
            cloud4 = taBg.findRegion("clound4");
            //anchor
            anchor = taBg.findRegion("anchor");
            finger = taBg.findRegion("finger");
            //logo
            logo = taBg.findRegion("logo");
            //menu text
            menuE = taBg.findRegion("menuE");
            newGame = taBg.findRegion("newGame");
            exit = taBg.findRegion("exit");
       }
    }

        // class effect
    public class AssetEffect {
        //ice effect
        public final AtlasRegion effectIce;
        //skill
        public final AtlasRegion skillDragon;

        public final AtlasRegion effectExplosion;
        //dragon egg
        public final AtlasRegion egg;
        public final AtlasRegion reward;
        public final AtlasRegion skillBoss;
        public final AtlasRegion skillWizard;
        public final AtlasRegion blood;
        //default contructor;
        public AssetEffect(TextureAtlas taEff) {
            // effectIce is read from the region named plainly effect, not from a name containing
            // ice.
            effectIce = taEff.findRegion("effect");
            skillDragon = taEff.findRegion("skillDragon");
            effectExplosion= taEff.findRegion("effectExplosion");
            egg= taEff.findRegion("egg");
            reward= taEff.findRegion("reward");
            skillBoss= taEff.findRegion("skillBoss");
            skillWizard= taEff.findRegion("skillWizard");
            blood= taEff.findRegion("blood");
       }
    }

    //class button
    public class AssetButton {
        /**
         * Region names match the field names one to one, apart from bt, which is read from the
         * region named nut.
         */
        public final AtlasRegion builderUp;
        public final AtlasRegion crossbowUp;
        public final AtlasRegion iceWizardUp;
        public final AtlasRegion increaseArrows;
        public final AtlasRegion instantRepair;
        public final AtlasRegion invert;
        public final AtlasRegion music;
        public final AtlasRegion next;
        public final AtlasRegion pause;
        public final AtlasRegion quit;
        public final AtlasRegion replay;
        public final AtlasRegion resume;
        public final AtlasRegion sound;
        public final AtlasRegion strengUp;
        public final AtlasRegion towerUp;
        public final AtlasRegion pop;
        public final AtlasRegion bt;

        //default contructor;
        public AssetButton(TextureAtlas taBut) {
            builderUp=taBut.findRegion("builderUp");
            crossbowUp=taBut.findRegion("crossbowUp");
            iceWizardUp=taBut.findRegion("iceWizardUp");
            increaseArrows=taBut.findRegion("increaseArrows");
            instantRepair=taBut.findRegion("instantRepair");
            invert=taBut.findRegion("invert");
            music=taBut.findRegion("music");
            next=taBut.findRegion("next");
            pause=taBut.findRegion("pause");
            quit=taBut.findRegion("quit");
            replay=taBut.findRegion("replay");
            resume=taBut.findRegion("resume");
            sound=taBut.findRegion("sound");
            strengUp=taBut.findRegion("strengUp");
            towerUp=taBut.findRegion("towerUp");
            pop=taBut.findRegion("pop");
            bt=taBut.findRegion("nut");
        }
    }

    //class font
    public class AssetFonts {
        /**
         * Six fonts come from two .fnt files, each loaded three times so that every copy keeps its
         * own fixed scale.
         */
        public final BitmapFont defaultSmall;
        public final BitmapFont defaultNormal;
        public final BitmapFont defaultBig;
        public final BitmapFont font1Small;
        public final BitmapFont font1Normal;
        public final BitmapFont font1Big;

        public AssetFonts() {
            // The second constructor argument false loads glyphs unflipped, which suits a y-up
            // camera; fontGame.fnt is read three separate times, giving three independent fonts.
            defaultSmall=new BitmapFont(Gdx.files.internal("data/font/fontGame.fnt"),false);
            defaultNormal=new BitmapFont(Gdx.files.internal("data/font/fontGame.fnt"),false);
            defaultBig=new BitmapFont(Gdx.files.internal("data/font/fontGame.fnt"),false);

            // Scale multiplies the glyph size stored in the font file: a glyph 40 pixels tall in
            // the file draws 24 tall at 0.6, 30 at 0.75 and 80 at 2.0; because each instance has
            // its own data, scaling one leaves the others unchanged.
            defaultSmall.getData().setScale(0.6f);
            defaultNormal.getData().setScale(0.75f);
            defaultBig.getData().setScale(2.0f);

            // Linear filtering keeps scaled glyphs smooth, which matters most for defaultBig at
            // twice its native size; each font's own texture must be set separately.
            defaultSmall.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
            defaultNormal.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
            defaultBig.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

            // The same three scales and the same filtering are applied to regularHeiro.fnt, so the
            // font1 fonts line up size for size with the default ones.
            font1Small=new BitmapFont(Gdx.files.internal("data/font/regularHeiro.fnt"),false);
            font1Normal=new BitmapFont(Gdx.files.internal("data/font/regularHeiro.fnt"),false);
            font1Big=new BitmapFont(Gdx.files.internal("data/font/regularHeiro.fnt"),false);
            font1Small.getData().setScale(0.6f);
            font1Normal.getData().setScale(0.75f);
            font1Big.getData().setScale(2.0f);
            font1Small.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
            font1Normal.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
            font1Big.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);


        }
    }

    //class board
    public class AssetBoard {
        public final AtlasRegion block;
        public final AtlasRegion comboBoard;
        public final AtlasRegion extragoldBoard;
        public final AtlasRegion pauseBoard;
        public final AtlasRegion resultBoard;
        public final AtlasRegion shopBoard;
        public final AtlasRegion statusBar;
        public final AtlasRegion recMenuFullScr;
        //default contructor;
        public AssetBoard(TextureAtlas taBoard) {
            // As in the other holders, a region name missing from the board atlas leaves its field
            // null instead of failing here.
            block=taBoard.findRegion("block");
            comboBoard=taBoard.findRegion("comboBoard");
            extragoldBoard=taBoard.findRegion("extragoldBoard");
            pauseBoard=taBoard.findRegion("pauseBoard");
            resultBoard=taBoard.findRegion("resultBoard");
            shopBoard=taBoard.findRegion("shopBoard");
            statusBar=taBoard.findRegion("statusBar");
            //full screen
            recMenuFullScr=taBoard.findRegion("recMenu");
        }
    }
    // class sounds
    public class AssetsMusic {
        public Sound ARROW_FIRE;
        public Sound ARROW_FLY;
        public Sound ARROW_HIT;
        public Sound BOSS_FLY;
        public Sound BOSS_ROAR;
        public Sound DRAGON_DIE;
        public Sound DRAGON_FLY;
        public Sound DRAGON_ROAR;
        public Sound DROP_IN_WATER;
        public Sound BUTTON_CLICK;
        public Sound BUTTON_PRESS;
        public Sound UPGRADE_SUCCESS;
        public Sound UPGRADE_FAIL;
        public Sound SHOP_APPEAR;
        public Sound SHOP_DISAPPEAR;
        public Sound SKILL_DRAGON_EXPLOSION;
        public Sound SKILL_DRAGON_FLY;
        public Sound SKILL_WIZARD_FIRE;
        public Sound SKILL_WIZARD_ICE;
        public Sound STAGE_BEGIN;
        public Sound STAGE_LOSE;
        public Sound TOWER_ATTACK;
        public Sound TOWER_REPAIR;
        public Music MENU;

        /**
         * Each newSound decodes its whole file into memory when created, so building this object
         * loads every effect up front; newMusic for MENU instead streams from the file while it
         * plays.
         */
        public AssetsMusic() {
            ARROW_FIRE = Gdx.audio.newSound(Gdx.files.internal("data/sfx/arrow_fire.mp3"));
            ARROW_FLY = Gdx.audio.newSound(Gdx.files.internal("data/sfx/arrow_fly.mp3"));
            ARROW_HIT = Gdx.audio.newSound(Gdx.files.internal("data/sfx/arrow_hit.mp3"));
            BOSS_FLY = Gdx.audio.newSound(Gdx.files.internal("data/sfx/boss_fly.mp3"));
            BOSS_ROAR = Gdx.audio.newSound(Gdx.files.internal("data/sfx/boss_roar.mp3"));
            DRAGON_DIE = Gdx.audio.newSound(Gdx.files.internal("data/sfx/dragon_die.mp3"));
            DRAGON_FLY = Gdx.audio.newSound(Gdx.files.internal("data/sfx/dragon_fly.mp3"));
            DRAGON_ROAR = Gdx.audio.newSound(Gdx.files.internal("data/sfx/dragon_roar.mp3"));
            DROP_IN_WATER = Gdx.audio.newSound(Gdx.files.internal("data/sfx/drop_in_water.mp3"));
            // The button and upgrade sounds come from files with an ect_ prefix, and UPGRADE_FAIL
            // is read from ect_upgrade_unsuccess.mp3, so file and field names differ here.
            BUTTON_CLICK = Gdx.audio.newSound(Gdx.files.internal("data/sfx/ect_button_click.mp3"));
            BUTTON_PRESS = Gdx.audio.newSound(Gdx.files.internal("data/sfx/ect_button_press.mp3"));
            UPGRADE_SUCCESS = Gdx.audio.newSound(Gdx.files.internal("data/sfx/ect_upgrade_success.mp3"));
            UPGRADE_FAIL = Gdx.audio.newSound(Gdx.files.internal("data/sfx/ect_upgrade_unsuccess.mp3"));
            SHOP_APPEAR = Gdx.audio.newSound(Gdx.files.internal("data/sfx/shop_appear.mp3"));
            SHOP_DISAPPEAR = Gdx.audio.newSound(Gdx.files.internal("data/sfx/shop_disappear.mp3"));
            SKILL_DRAGON_EXPLOSION = Gdx.audio.newSound(Gdx.files.internal("data/sfx/skill_dragon_explosion.mp3"));
            SKILL_DRAGON_FLY = Gdx.audio.newSound(Gdx.files.internal("data/sfx/skill_dragon_fly.mp3"));
            SKILL_WIZARD_FIRE = Gdx.audio.newSound(Gdx.files.internal("data/sfx/skill_wizard_fire.mp3"));
            SKILL_WIZARD_ICE = Gdx.audio.newSound(Gdx.files.internal("data/sfx/skill_wizard_ice.mp3"));
            STAGE_BEGIN = Gdx.audio.newSound(Gdx.files.internal("data/sfx/stage_begin.mp3"));
            STAGE_LOSE = Gdx.audio.newSound(Gdx.files.internal("data/sfx/stage_end_lose.mp3"));
            TOWER_ATTACK = Gdx.audio.newSound(Gdx.files.internal("data/sfx/tower_attack.mp3"));
            TOWER_REPAIR = Gdx.audio.newSound(Gdx.files.internal("data/sfx/tower_repair.mp3"));
            // MENU is a Music object and is controlled through the Music interface (play, loop,
            // stop) rather than by sound id, but it still has to be disposed like the sounds.
            MENU = Gdx.audio.newMusic(Gdx.files.internal("data/sfx/menu_music.mp3"));
        }
    }
}
