/*
 * Packs eight coroutine bodies into one suspend lambda, chosen by kind. They cover review-field
 * defaults, account tab and item loading, an Alipay payment call, job replacement, an
 * interruptible blocking call and search. A caller runs invoke with a scope and a completion.
 * invoke calls create to build a fresh task with the same kind, target and payload, then runs that
 * task's invokeSuspend once with Unit. Most kinds only write state or launch another coroutine
 * into the view model's scope and return Unit, while kinds 2, 4 and 5 pass their computed value
 * back through invoke.
 */
package unnamed;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

import sun.misc.Unsafe;

public final class CoroutineTask extends SuspendLambdaBase implements Continuation {
   /**
    * Selects the branch in create, invoke and invokeSuspend; 7 and any value outside 0 to 6 fall
    * to the default branch.
    */
   public final int kind;
   /**
    * Not final because create fills it with the coroutine scope for kinds 4 and 5; the other kinds
    * copy it from the task that create is called on.
    */
   public Object target;
   public final Object payload;

   public CoroutineTask(Object target, Object payload, CompletionContinuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   /**
    * Leaves target null; only create uses it, for kinds 4 and 5, and it sets target right after
    * construction.
    */
   public CoroutineTask(Object payload, CompletionContinuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.payload = payload;
   }

   /**
    * Builds a new task for each run so the stored arguments are reused while each run gets its own
    * completion; value is the coroutine scope handed over by invoke.
    */
   @Override
   public final CompletionContinuation create(CompletionContinuation completion, Object value) {
      int kind = this.kind;
      Object payload = this.payload;
      switch (kind) {
         case 0:
            return new CoroutineTask((ArrayList) this.target, (ReviewItem) payload, completion, 0);
         case 1:
            return new CoroutineTask((AccountViewModel) this.target, (AccountTab) payload, completion, 1);
         case 2:
            return new CoroutineTask((Activity) this.target, (String) payload, completion, 2);
         case 3:
            return new CoroutineTask((String) this.target, (ReviewItem) payload, completion, 3);
         case 4: {
            CoroutineTask task = new CoroutineTask((JobHolder) payload, completion, 4);
            task.target = value;
            return task;
         }
         case 5: {
            CoroutineTask task = new CoroutineTask((BlockingAction) payload, completion, 5);
            task.target = value;
            return task;
         }
         case 6:
            return new CoroutineTask((AccountViewModel) this.target, (AccountItem) payload, completion, 6);
         default:
            return new CoroutineTask((AccountViewModel) this.target, (ReviewItem) payload, completion, 7);
      }
   }

   /**
    * Kinds 2, 4 and 5 return what invokeSuspend produced (the payment map, the stored flag, the
    * action result); the other kinds discard it and return Unit.
    */
   @Override
   public final Object invoke(Object scope, Object completion) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      CompletionContinuation continuation = (CompletionContinuation) completion;
      switch (kind) {
         case 0:
            ((CoroutineTask) this.create(continuation, coroutineScope)).invokeSuspend(unit);
            return unit;
         case 1:
            ((CoroutineTask) this.create(continuation, coroutineScope)).invokeSuspend(unit);
            return unit;
         case 2:
            return ((CoroutineTask) this.create(continuation, coroutineScope)).invokeSuspend(unit);
         case 3:
            ((CoroutineTask) this.create(continuation, coroutineScope)).invokeSuspend(unit);
            return unit;
         case 4:
            return ((CoroutineTask) this.create(continuation, coroutineScope)).invokeSuspend(unit);
         case 5:
            return ((CoroutineTask) this.create(continuation, coroutineScope)).invokeSuspend(unit);
         case 6:
            ((CoroutineTask) this.create(continuation, coroutineScope)).invokeSuspend(unit);
            return unit;
         default:
            ((CoroutineTask) this.create(continuation, coroutineScope)).invokeSuspend(unit);
            return unit;
      }
   }

   /**
    * Each branch first rethrows a failed result through throwOnFailure, then runs its body
    * straight through; any throwable is rethrown unchanged by sneakyThrow.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      try {
         int kind = this.kind;
         boolean stored = false;
         Unit unit = Unit.INSTANCE;
         String slug = null;
         Object payload = this.payload;
         switch (kind) {
            case 0: {
               ResultThrower.throwOnFailure(result);
               ReviewItem state = (ReviewItem) payload;
               List defaults = ReviewDefaults.items;
               // Writes only when the value is blank, so an existing value is kept; with an empty
               // list, a null first element or no productSlug key, the value becomes the empty
               // string.
               if (StringUtils.isBlank((String) state.getValue())) {
                  JSONObject object = ListUtils.firstOrNull((ArrayList) this.target);
                  String fallback = "";
                  if (object != null) {
                     slug = JsonUtils.optString(object, "productSlug", "");
                  }
                  state.setValue(slug != null ? slug : fallback);
               }
               return unit;
            }
            case 1: {
               ResultThrower.throwOnFailure(result);
               AccountViewModel viewModel = (AccountViewModel) this.target;
               AccountTab tab = (AccountTab) payload;
               String token = viewModel.getToken();
               // Without a token nothing is loaded and the tab content is left as it is.
               if (token != null) {
                  // Ordinals 0, 1 and 2 map to remote paths; 3 and 4 get no path; any other
                  // ordinal reaches noWhenBranchMatched and the branch returns null.
                  int ordinal = tab.ordinal();
                  String path;
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        if (ordinal != 2) {
                           if (ordinal != 3 && ordinal != 4) {
                              CoroutineErrors.noWhenBranchMatched();
                              return null;
                           }
                           path = null;
                        } else {
                           path = "/customer/addresses";
                        }
                     } else {
                        path = "/customer/after-sales";
                     }
                  } else {
                     path = "/customer/products";
                  }
                  // tabs without a remote path show local content instead
                  if (path == null) {
                     viewModel.setTabContent(ValueChecks.wrap(viewModel.getLocalItems()));
                  } else {
                     // Loading runs in its own coroutine in the view model scope, so this task
                     // returns Unit without waiting for it.
                     CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(viewModel), null, new TabLoader(viewModel, path, token, tab, null, 7), 3);
                  }
               }
               return unit;
            }
            case 2: {
               ResultThrower.throwOnFailure(result);
               // payV2 runs synchronously and returns the payment result map; a null map is
               // replaced by EmptyResult.value so the caller gets a non-null value.
               Map<String, String> map = new PayTask((Activity) this.target).payV2((String) payload, true);
               return map == null ? EmptyResult.value : map;
            }
            case 3: {
               ReviewItem state = (ReviewItem) payload;
               ResultThrower.throwOnFailure(result);
               String text = (String) this.target;
               // Example: text "  red " trims to "red"; if the state already holds "red", nothing
               // is written, so no redundant state change occurs. Blank text leaves the state
               // untouched.
               if (!StringUtils.isBlank(text) && !ValueChecks.areEqual(StringUtils.trim(text).toString(), (String) state.getValue())) {
                  state.setValue(StringUtils.trim(text).toString());
               }
               return unit;
            }
            case 4: {
               ResultThrower.throwOnFailure(result);
               CoroutineScope scope = (CoroutineScope) this.target;
               JobHolder holder = (JobHolder) payload;
               // Takes the previous job out of the holder first, so the new RequestAction receives
               // it and the slot is empty for the swap below.
               Job previous = (Job) holder.jobRef.getAndSet(null);
               AtomicReference jobRef = holder.jobRef;
               LaunchedJob job = CoroutineLauncher.launch(scope, null, new RequestAction(previous, holder, null, 14), 3);
               // store the new job unless another one was set in the meantime
               while (true) {
                  // Returns true when the slot is still empty and takes the new job; if another
                  // job was stored first, it returns false and leaves that job in place. A failed
                  // swap that then reads null retries.
                  if (jobRef.compareAndSet(null, job)) {
                     stored = true;
                  } else if (jobRef.get() == null) {
                     continue;
                  }
                  return stored;
               }
            }
            case 5: {
               ResultThrower.throwOnFailure(result);
               // The job of this scope's context is watched so that a parent cancellation can
               // reach the blocking action.
               CoroutineContext context = ((CoroutineScope) this.target).getCoroutineContext();
               BlockingAction action = (BlockingAction) payload;
               try {
                  if (false) {
                     throw (InterruptedException) null;
                  }
                  BlockingSync sync = new BlockingSync();
                  // The handler is registered before the action runs and released in finally, so
                  // it is detached on both a normal return and an exception.
                  sync.cancelHandle = ResultThrower.invokeOnCompletion(ResultThrower.jobOf(context), true, sync);
                  // wait until the cancellation handler leaves its transient state
                  while (true) {
                     Unsafe unsafe = UnsafeAccess.unsafe;
                     long offset = BlockingSync.stateOffset;
                     // States 0, 2 and 3 let the action run, and any other state is reported
                     // through invalidState; for state 0, a failed compareAndSwap re-reads the
                     // state.
                     int state = unsafe.getIntVolatile(sync, offset);
                     if (state != 0) {
                        if (state != 2 && state != 3) {
                           BlockingSync.invalidState(state);
                           throw null;
                        }
                     } else if (!unsafe.compareAndSwapInt(sync, offset, state, 0)) {
                        continue;
                     }
                     try {
                        return action.run();
                     } finally {
                        sync.release();
                     }
                  }
               } catch (InterruptedException e) {
                  // An interrupt caused by cancellation surfaces as a CancellationException that
                  // keeps the InterruptedException as its cause.
                  throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                        .initCause(e);
               }
            }
            case 6: {
               ResultThrower.throwOnFailure(result);
               AccountViewModel viewModel = (AccountViewModel) this.target;
               AccountItem item = (AccountItem) payload;
               String token = viewModel.getToken();
               // Nothing is fetched without a token or when the item has no related items.
               if (token != null && !viewModel.relatedItems(item).isEmpty()) {
                  CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(viewModel), null, new ItemLoader(viewModel, item, token, null, 7), 3);
               }
               return unit;
            }
            default: {
               ResultThrower.throwOnFailure(result);
               AccountViewModel viewModel = (AccountViewModel) this.target;
               String value = (String) ((ReviewItem) payload).getValue();
               // Results are cleared before any search starts, so a blank query leaves an empty
               // list and a non-blank one shows empty at first.
               viewModel.query = value;
               EmptyItems empty = EmptyItems.value;
               viewModel.results.setValue(empty);
               if (!StringUtils.isBlank(value)) {
                  CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(viewModel), null, new SearchLoader(0, viewModel, null, value), 3);
               }
               return unit;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The cast to a generic throwable type lets checked exceptions pass through without being
    * wrapped or declared.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
