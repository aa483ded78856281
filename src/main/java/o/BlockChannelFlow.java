/*
 * Wraps a two-argument block as a channel-backed flow: collectTo runs the block with the send
 * scope and continuation, and create copies the flow with a new context, capacity and overflow
 * policy while keeping the same block. ChannelFlowBase holds those three settings.
 */
package o;

import kotlin.Unit;

class BlockChannelFlow<T> extends ChannelFlowBase<T> {
   private final Block2<SendScope<? super T>, Resumable<? super Unit>, Object> block;

   // Fills in defaults for the arguments whose bits are set in the mask.
   public BlockChannelFlow(Block2 block, ExecutionContext context, int capacity, OverflowPolicy overflow, int mask, DefaultsMarker marker) {
      // Example: mask 6 swaps in the empty context and a capacity of -2 but keeps the given
      // overflow policy; mask 0 keeps all three arguments.
      this(block, (mask & 2) != 0 ? (ExecutionContext)EmptyExecutionContext.INSTANCE : context, (mask & 4) != 0 ? -2 : capacity, (mask & 8) != 0 ? OverflowPolicy.SUSPEND : overflow);
   }

   public BlockChannelFlow(Block2<? super SendScope<? super T>, ? super Resumable<? super Unit>, ? extends Object> block, ExecutionContext context, int capacity, OverflowPolicy overflow) {
      super(context, capacity, overflow);
      this.block = (Block2<SendScope<? super T>, Resumable<? super Unit>, Object>)(Block2)block;
   }

   @Override
   protected Object collectTo(SendScope<? super T> scope, Resumable<? super Unit> continuation) {
      Object result = this.block.invoke(scope, continuation);
      // A suspension marker is passed up so the caller suspends too. Any other result becomes
      // Unit.
      return result == SuspendMarkers.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   @Override
   protected ChannelFlowBase<T> create(ExecutionContext context, int capacity, OverflowPolicy overflow) {
      // Returns a new instance sharing this block, leaving this flow's own settings unchanged.
      return (ChannelFlowBase)new BlockChannelFlow<>(this.block, context, capacity, overflow);
   }

   @Override
   public String toString() {
      return "block[" + this.block + "] -> " + super.toString();
   }
}
