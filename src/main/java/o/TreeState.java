/*
 * Builds one subtree of a binary hash tree, one leaf per update call. Each update derives a
 * one-time key pair for leaf nextIndex and compresses its public key into a leaf node. It then
 * hashes that leaf with equal-height nodes from a caller-supplied stack and from its own node.
 * Calls must go construct, initialize, then update until isFinished, and update throws otherwise.
 * The stack is shared with the caller and carries pending lower nodes between calls. setNode can
 * install a finished node directly.
 */
package o;

import java.io.Serializable;
import java.util.Stack;

class TreeState implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;
    /**
     * Height of the node produced by the last update; getHeight reports it only while the state is
     * active.
     */
    private int height;
    /**
     * Height at which the subtree is complete; stack merges stop at this height.
     */
    private final int maxHeight;
    private boolean initialized;
    private CaptureCallbackContainer node;
    /**
     * Leaf index used for the next update's addresses; it advances by one after each update that
     * does not finish the subtree.
     */
    private int nextIndex;
    private boolean finished;

    TreeState(final int maxHeight) {
        this.maxHeight = maxHeight;
        this.initialized = false;
        this.finished = false;
    }

    /**
     * Installs a ready node; if that node is at maxHeight the state becomes finished, while
     * initialized is left unchanged.
     */
    void setNode(final CaptureCallbackContainer node) {
        this.node = node;
        this.height = node.getHeight();
        if (this.height == this.maxHeight) {
            this.finished = true;
        }
    }

    // Adds the next leaf and merges it with stacked nodes of the same height.
    void update(final Stack<CaptureCallbackContainer> stack, final OneTimeSignature wots, final byte[] publicSeed, final byte[] secretSeed, final CameraSelectionOptimizer otsHashAddress) {
        if (otsHashAddress == null) {
            throw new NullPointerException("otsHashAddress == null");
        }
        // Precondition: initialize has run and the subtree is not complete; otherwise the
        // IllegalStateException at the end is thrown.
        if (!this.finished && this.initialized) {
            // The one-time address copies layer, tree, chain, hash and key-and-mask from
            // otsHashAddress and points at leaf nextIndex. The two addresses built next reuse its
            // layer and tree, with nextIndex as their index.
            final CameraSelectionOptimizer otsAddress = (CameraSelectionOptimizer) ((CameraSelectionOptimizer.Builder)((CameraSelectionOptimizer.Builder)((CameraSelectionOptimizer.Builder)new CameraSelectionOptimizer.Builder().withLayerAddress(otsHashAddress.getLayerAddress())).withTreeAddress(otsHashAddress.getTreeAddress())).withOtsAddress(this.nextIndex).withChainAddress(otsHashAddress.getChainAddress()).withHashAddress(otsHashAddress.getHashAddress()).withKeyAndMask(otsHashAddress.getKeyAndMask())).build();
            final CameraIdUtil lTreeAddress = (CameraIdUtil) ((CameraIdUtil.Builder)((CameraIdUtil.Builder)new CameraIdUtil.Builder().withLayerAddress(otsAddress.getLayerAddress())).withTreeAddress(otsAddress.getTreeAddress())).withLTreeAddress(this.nextIndex).build();
            final CameraDeviceStateCallbacksComboDeviceStateCallback initialAddress = (CameraDeviceStateCallbacksComboDeviceStateCallback) ((CameraDeviceStateCallbacksComboDeviceStateCallback.Builder)((CameraDeviceStateCallbacksComboDeviceStateCallback.Builder)new CameraDeviceStateCallbacksComboDeviceStateCallback.Builder().withLayerAddress(otsAddress.getLayerAddress())).withTreeAddress(otsAddress.getTreeAddress())).withTreeIndex(this.nextIndex).build();
            // Loads wots with the secret key derived for this leaf's address, replacing the keys
            // it held before, so the public key read next belongs to this leaf.
            wots.importKeys(wots.deriveSecretKey(secretSeed, otsAddress), publicSeed);
            CaptureCallbackContainer captureCallbackContainer = CaptureCallbackConverter.compressPublicKey(wots, wots.getPublicKey(otsAddress), lTreeAddress);
            CameraDeviceStateCallbacksComboDeviceStateCallback hashTreeAddress = initialAddress;
            // Merges while the stack's top has the new node's height and is below maxHeight. Each
            // merge addresses parent index (treeIndex - 1) / 2 at the current tree height, and the
            // next address is one level higher.
            while (!stack.isEmpty() && stack.peek().getHeight() == captureCallbackContainer.getHeight() && stack.peek().getHeight() != this.maxHeight) {
                final CameraDeviceStateCallbacksComboDeviceStateCallback mergeAddress = (CameraDeviceStateCallbacksComboDeviceStateCallback) ((CameraDeviceStateCallbacksComboDeviceStateCallback.Builder)((CameraDeviceStateCallbacksComboDeviceStateCallback.Builder)((CameraDeviceStateCallbacksComboDeviceStateCallback.Builder)new CameraDeviceStateCallbacksComboDeviceStateCallback.Builder().withLayerAddress(hashTreeAddress.getLayerAddress())).withTreeAddress(hashTreeAddress.getTreeAddress())).withTreeHeight(hashTreeAddress.getTreeHeight()).withTreeIndex((hashTreeAddress.getTreeIndex() - 1) / 2).withKeyAndMask(hashTreeAddress.getKeyAndMask())).build();
                final CaptureCallbackContainer merged = CaptureCallbackConverter.hashPair(wots, stack.pop(), captureCallbackContainer, mergeAddress);
                // The height stored is hashPair's result height plus one.
                captureCallbackContainer = new CaptureCallbackContainer(merged.getHeight() + 1, merged.getValue());
                hashTreeAddress = (CameraDeviceStateCallbacksComboDeviceStateCallback) ((CameraDeviceStateCallbacksComboDeviceStateCallback.Builder)((CameraDeviceStateCallbacksComboDeviceStateCallback.Builder)((CameraDeviceStateCallbacksComboDeviceStateCallback.Builder)new CameraDeviceStateCallbacksComboDeviceStateCallback.Builder().withLayerAddress(mergeAddress.getLayerAddress())).withTreeAddress(mergeAddress.getTreeAddress())).withTreeHeight(mergeAddress.getTreeHeight() + 1).withTreeIndex(mergeAddress.getTreeIndex()).withKeyAndMask(mergeAddress.getKeyAndMask())).build();
            }
            // The first node built becomes node; later nodes merge with it when the heights match,
            // and otherwise wait on the stack.
            if (this.node == null) {
                this.node = captureCallbackContainer;
            }
            else if (this.node.getHeight() == captureCallbackContainer.getHeight()) {
                final CameraDeviceStateCallbacksComboDeviceStateCallback mergeAddress = (CameraDeviceStateCallbacksComboDeviceStateCallback) ((CameraDeviceStateCallbacksComboDeviceStateCallback.Builder)((CameraDeviceStateCallbacksComboDeviceStateCallback.Builder)((CameraDeviceStateCallbacksComboDeviceStateCallback.Builder)new CameraDeviceStateCallbacksComboDeviceStateCallback.Builder().withLayerAddress(hashTreeAddress.getLayerAddress())).withTreeAddress(hashTreeAddress.getTreeAddress())).withTreeHeight(hashTreeAddress.getTreeHeight()).withTreeIndex((hashTreeAddress.getTreeIndex() - 1) / 2).withKeyAndMask(hashTreeAddress.getKeyAndMask())).build();
                final CaptureCallbackContainer merged = CaptureCallbackConverter.hashPair(wots, this.node, captureCallbackContainer, mergeAddress);
                captureCallbackContainer = new CaptureCallbackContainer(this.node.getHeight() + 1, merged.getValue());
                this.node = captureCallbackContainer;
                final CameraDeviceStateCallbacksComboDeviceStateCallback nextAddress = (CameraDeviceStateCallbacksComboDeviceStateCallback) ((CameraDeviceStateCallbacksComboDeviceStateCallback.Builder)((CameraDeviceStateCallbacksComboDeviceStateCallback.Builder)((CameraDeviceStateCallbacksComboDeviceStateCallback.Builder)new CameraDeviceStateCallbacksComboDeviceStateCallback.Builder().withLayerAddress(mergeAddress.getLayerAddress())).withTreeAddress(mergeAddress.getTreeAddress())).withTreeHeight(mergeAddress.getTreeHeight() + 1).withTreeIndex(mergeAddress.getTreeIndex()).withKeyAndMask(mergeAddress.getKeyAndMask())).build();
            }
            else {
                stack.push(captureCallbackContainer);
            }
            // With maxHeight 2 and leaves of height 0: update 1 sets node to leaf 0, and update 2
            // merges leaf 1 into node at height 1. Update 3 pushes leaf 2. Update 4 merges leaf 3
            // with leaf 2 from the stack, then with node, reaching height 2 and finishing.
            if (this.node.getHeight() == this.maxHeight) {
                this.finished = true;
                return;
            }
            // height and nextIndex advance only when the subtree is not yet finished.
            this.height = captureCallbackContainer.getHeight();
            ++this.nextIndex;
            return;
        }
        throw new IllegalStateException("finished or not initialized");
    }

    boolean isInitialized() {
        return this.initialized;
    }

    boolean isFinished() {
        return this.finished;
    }

    /**
     * Clears node and sets height to maxHeight, so a fresh run begins at leaf nextIndex.
     */
    void initialize(final int nextIndex) {
        this.node = null;
        this.height = this.maxHeight;
        this.nextIndex = nextIndex;
        this.initialized = true;
        this.finished = false;
    }

    public CaptureCallbackContainer getNode() {
        return this.node;
    }

    int getNextIndex() {
        return this.nextIndex;
    }

    /**
     * Returns Integer.MAX_VALUE, above any real height, when the state is not initialized or is
     * already finished.
     */
    int getHeight() {
        if (this.initialized && !this.finished) {
            return this.height;
        }
        return Integer.MAX_VALUE;
    }

    /**
     * The copy shares node by reference; every other field is copied by value.
     */
    protected TreeState copy() {
        final TreeState treeState = new TreeState(this.maxHeight);
        treeState.node = this.node;
        treeState.height = this.height;
        treeState.nextIndex = this.nextIndex;
        treeState.initialized = this.initialized;
        treeState.finished = this.finished;
        return treeState;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return copy();
    }
}
