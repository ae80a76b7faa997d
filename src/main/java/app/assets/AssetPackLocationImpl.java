/*
 * Immutable description of where an asset pack is stored: a storage-method code, a path and an
 * assets path. Equality, hashing and the text form all use these three fields.
 */
package app.assets;

import com.google.android.play.core.assetpacks.AssetPackLocation;

public final class AssetPackLocationImpl extends AssetPackLocation {
    public final int packStorageMethod;
    public final String path;
    public final String assetsPath;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through the AssetPackLocation getters, so it can equal another implementation
        // holding the same three values; a null path matches only null.
        if (obj instanceof AssetPackLocation) {
            AssetPackLocation other = (AssetPackLocation) obj;
            return packStorageMethod == other.getPackStorageMethod() && ((path != null ? path.equals(other.getPath()) : other.getPath() == null) && (assetsPath != null ? assetsPath.equals(other.getAssetsPath()) : other.getAssetsPath() == null));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds each field in turn with the multiplier 1000003, with null strings contributing 0.
        return ((((this.packStorageMethod ^ 1000003) * 1000003) ^ (this.path == null ? 0 : this.path.hashCode())) * 1000003) ^ (this.assetsPath != null ? this.assetsPath.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int pathLength = String.valueOf(path).length();
        int assetsPathLength = String.valueOf(assetsPath).length();
        // Capacity 68 is the 57 fixed characters plus up to 11 for the int, as in -2147483648.
        return new StringBuilder(pathLength + 68 + assetsPathLength)
                .append("AssetPackLocation{packStorageMethod=").append(packStorageMethod).append(", path=").append(path)
                .append(", assetsPath=").append(assetsPath).append("}").toString();
    }

    public AssetPackLocationImpl(int packStorageMethod, String path, String assetsPath) {
        super();
        this.packStorageMethod = packStorageMethod;
        this.path = path;
        this.assetsPath = assetsPath;
    }

    @Override
    public final String getAssetsPath() {
        return this.assetsPath;
    }

    @Override
    public final int getPackStorageMethod() {
        return this.packStorageMethod;
    }

    @Override
    public final String getPath() {
        return this.path;
    }
}
