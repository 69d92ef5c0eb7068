package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Abstraction of a TileOverlay held by another process, used for operations on it.
 *  
 * <br>Functions provided: Set tile overlay visibility, transparency, level Z value, remove the tile overlay operation
 */
public interface TileOverlayDelegate extends IInterface {
	/**
	 * remove all tiles in this overlay
	 */
	void clearTileCache() throws RemoteException;
	/**
	 * remove current tile overlay
	 */
	void remove() throws RemoteException;

	/**
	 * Set the z value
	 * @param zIndex which is the overlay rendering order index
	 */
	void setZIndex(float zIndex) throws RemoteException;

	/**
	 * Set the transparency
	 * @param transparency
	 */
	void setTransparency(float transparency) throws RemoteException;

	/**
	 * Set whether visible
	 * @param visible 
	 */
	void setVisible(boolean visible) throws RemoteException;

	/**
	 * Sets whether tiles fade in as they appear.
	 */
	void setFadeIn(boolean fadeIn) throws RemoteException;

	/**
	 * Returns the fade-in transparency value.
	 */
	float getFadeInTransparency() throws RemoteException;
	
	/**
	 * Returns the tile size.
	 */
	int getTileSize() throws RemoteException;

	/**
	 * Get the ID of the overlay
	 */
	String getId() throws RemoteException;
	
	/**
	 * get fade in
	 */
	boolean isFadeIn() throws RemoteException;
	
	/**
	 * get visible state
	 */
	boolean isVisible() throws RemoteException;
	/**
	 * get transparency
	 */
	float getTransparency() throws RemoteException;
	/**
	 * compare with other TileOverlay
	 * @param tileOverlayDelegate 
	 */
	boolean equalsTile(TileOverlayDelegate tileOverlayDelegate) throws RemoteException;
}
