/*
 * Loads a packed texture atlas through a libGDX AssetManager, then builds a holder of named atlas
 * regions and a set of scaled bitmap fonts, all reached through the shared static instance. Calls
 * must run in order: loadAssets stores the manager and blocks until the atlas is loaded, init
 * reads it back and builds both holders, and dispose frees the manager and the six fonts init
 * created.
 */
package com.zalvatia.resource;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.Disposable;

public class AssetsMoreGame implements Disposable, AssetErrorListener {
	//class manager base assets
	private AssetManager assetManager;
	//init static
	public static final AssetsMoreGame instance = new AssetsMoreGame();
	//TAG
	public static final String TAG = AssetsMoreGame.class.getName();
	//init list assets
	public AssetGameMore assetGameMore;
	//init list fonts
	public AssetsMoreGame.AssetFonts fonts;
	/**
	 * Keeps the given manager for init and dispose; finishLoading blocks until the queued atlas is
	 * ready, so init can fetch it right away.
	 */
	public void loadAssets(AssetManager assetmanager){
		assetManager = assetmanager;
		assetManager.load("data/pack/loadGame.pack", TextureAtlas.class);
		//load all assets from queue
		assetManager.finishLoading();
	}
	/**
	 * Requires loadAssets to have run first, since the manager field is null until then and the
	 * atlas must already be loaded for get to return it.
	 */
	public void init(){
		Gdx.app.debug(TAG, "# of assets loaded: " + assetManager.getAssetNames().size);
		for(String a : assetManager.getAssetNames()){
			Gdx.app.debug(TAG, "asset: " + a);
		}
		// The path must match the one queued in loadAssets.
		TextureAtlas atlas = assetManager.get("data/pack/loadGame.pack");
		// Linear filtering on each atlas page smooths regions drawn at scales other than one.
		for (Texture t: atlas.getTextures()){
			t.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		}
		assetGameMore = new AssetGameMore(atlas);
		fonts = new AssetsMoreGame.AssetFonts();
	}
	// -------------------------------------------------------------------------
	@Override
	public void error(AssetDescriptor asset, Throwable throwable) {
		
	}
	
	@Override
	public void dispose() {
		// Releases the atlas along with the manager; the font calls below assume init ran,
		// otherwise fonts is null.
		assetManager.dispose();
		// The fonts are not the manager's, so they are released here.
		fonts.defaultSmall.dispose();
		fonts.defaultNormal.dispose();
		fonts.defaultBig.dispose();
		fonts.font1Small.dispose();
		fonts.font1Normal.dispose();
		fonts.font1Big.dispose();
	}		
	
	public class AssetGameMore{
		public final AtlasRegion game1;
		public final AtlasRegion game2;
		public final AtlasRegion game3;
		public final AtlasRegion game4;
		public final AtlasRegion game5;
		public final AtlasRegion maingame;
		/**
		 * findRegion gives null for a name not in the atlas; several fields are looked up by the
		 * same name and so hold the same region.
		 */
		public AssetGameMore(TextureAtlas atlas) {
			game1 = atlas.findRegion("background");
			game2 = atlas.findRegion("menu");
			game3 = atlas.findRegion("menuE");
			game4 = atlas.findRegion("menuE");
			game5 = atlas.findRegion("menuE");
			maingame = atlas.findRegion("background");
		}
	}
	// -------------------------------------------------------------------------
	public class AssetFonts{
		public final BitmapFont defaultSmall;
		public final BitmapFont defaultNormal;
		public final BitmapFont defaultBig;		
		
		public final BitmapFont font1Small;
		public final BitmapFont font1Normal;
		public final BitmapFont font1Big;		
		
		/**
		 * Each size is a separate font loaded from the same file, because setScale changes that
		 * instance's font data; one shared font would take whichever scale was set last, e.g. 2
		 * instead of 0.6.
		 */
		public AssetFonts(){
			//set font for game
			defaultSmall = new BitmapFont(Gdx.files.internal("data/font/fontGame.fnt"), false);
			defaultNormal = new BitmapFont(Gdx.files.internal("data/font/fontGame.fnt"), false);
			defaultBig = new BitmapFont(Gdx.files.internal("data/font/fontGame.fnt"), false);
			defaultSmall.getData().setScale(0.6F);
			defaultNormal.getData().setScale(0.75F);
			defaultBig.getData().setScale(2F);
			defaultSmall.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			defaultNormal.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			defaultBig.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			
			font1Small = new BitmapFont(Gdx.files.internal("data/font/regularHeiro.fnt"), false);
			font1Normal = new BitmapFont(Gdx.files.internal("data/font/regularHeiro.fnt"), false);
			font1Big = new BitmapFont(Gdx.files.internal("data/font/regularHeiro.fnt"), false);
			font1Small.getData().setScale(0.6F);
			font1Normal.getData().setScale(0.75F);
			font1Big.getData().setScale(2); // set size.
			font1Small.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			font1Normal.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			font1Big.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		}
	}
}
