/*
 * Runs the coach sync block as a coroutine on the calling thread, waits there until it finishes,
 * and then reports 0 to the subscriber. Each pass of the loop checks for an interrupt and reads a
 * park time from the event loop. It leaves once coroutine.h() returns true, and otherwise hands
 * the coroutine and park time to the time source before the next pass. An interrupt is passed to
 * the coroutine as an InterruptedException. Every failure, including an exceptional final state,
 * is thrown out of call() rather than sent to the subscriber.
 */
package app.sync.coroutine;

import h2.i;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.GlobalScope;

import q1.a.b0;
import q1.a.d1;
import q1.a.f0;
import q1.a.k1_2;
import q1.a.l1;
import q1.a.m1;
import q1.a.o0;
import q1.a.p;
import q1.a.u;
import q1.a.z0;

import rx.SingleSubscriber;

public final class BlockingCallAction<T> implements i.g_2 {
   public final CoachSyncTask task;

   public BlockingCallAction(CoachSyncTask coachSyncTask) {
      task = coachSyncTask;
   }

   @Override
   public void call(Object o) {
      try {
         SingleSubscriber subscriber = (SingleSubscriber) o;
         CoachSyncBlock block = new CoachSyncBlock(this, null);
         // Blocks the current thread until the coroutine has completed
         CoroutineContext context = EmptyCoroutineContext.INSTANCE;
         Thread thread = Thread.currentThread();
         ContinuationInterceptor interceptor = context.get(ContinuationInterceptor.Key);
         o0 eventLoop;
         CoroutineContext coroutineContext;
         // Both branches build an event loop and a context derived from GlobalScope; only the
         // branch without an interceptor adds the loop to the context.
         if (interceptor == null) {
            eventLoop = k1_2.b.b();
            coroutineContext = u.a(GlobalScope.INSTANCE, context.plus(eventLoop));
         } else {
            o0 interceptorLoop = (o0) (!(interceptor instanceof o0) ? null : interceptor);
            eventLoop = k1_2.b.a();
            coroutineContext = u.a(GlobalScope.INSTANCE, context);
         }
         q1.a.c coroutine = new q1.a.c(coroutineContext, thread, eventLoop);
         b0 start = b0.DEFAULT;
         coroutine.a(coroutine.h.get(z0.e_2));
         start.invoke(block, coroutine, coroutine);
         ((f0) m1.a).b();
         // Every exit below calls ((f0) m1.a).e() exactly once, matching the b() call just above,
         // and a new exit path must keep that pairing.
         Throwable failure;
         try {
            o0 loop = coroutine.j;
            if (loop != null) {
               o0.b(loop, false, 1, null);
            }
         } catch (Throwable t) {
            failure = t;
            ((f0) m1.a).e();
            throw failure;
         }
         // The labels encode the outcomes: break park leads to parking and another pass, break
         // completed to reading the final state, break failed to rethrowing error after a loop
         // call, and a plain break leaves the loop to throw failure.
         while (true) {
            completed: {
               Throwable error;
               failed: {
                  long parkNanos;
                  l1 timeSource;
                  park: {
                     try {
                        try {
                           // Thread.interrupted() also clears the flag. The exception is handed to
                           // the coroutine before being thrown, then caught below as error, and it
                           // finally leaves call() as failure.
                           if (Thread.interrupted()) {
                              InterruptedException interrupted = new InterruptedException();
                              coroutine.b((Object) interrupted);
                              throw interrupted;
                           }
                           o0 loop = coroutine.j;
                           parkNanos = loop != null ? loop.g() : Long.MAX_VALUE;
                           if (!coroutine.h()) {
                              timeSource = m1.a;
                              break park;
                           }
                        } catch (Throwable t) {
                           error = t;
                           break failed;
                        }
                        // Reached only when coroutine.h() returned true; the loop gets this last
                        // call before control leaves through the completed label.
                        o0 loop = coroutine.j;
                        if (loop != null) {
                           o0.a(loop, false, 1, null);
                        }
                        break completed;
                     } catch (Throwable t) {
                        failure = t;
                        break;
                     }
                  }
                  f0 timeLoop = (f0) timeSource;
                  try {
                     try {
                        timeLoop.a(coroutine, parkNanos);
                        // After the time source returns, the next pass starts with a fresh
                        // interrupt check.
                        continue;
                     } catch (Throwable t) {
                        error = t;
                     }
                  } catch (Throwable t) {
                     failure = t;
                     break;
                  }
               }
               // The same loop call as on completion runs before error is rethrown, and whatever
               // this block throws becomes failure.
               try {
                  o0 loop = coroutine.j;
                  if (loop != null) {
                     o0.a(loop, false, 1, null);
                  }
                  throw error;
               } catch (Throwable t) {
                  failure = t;
                  break;
               }
            }
            ((f0) m1.a).e();
            // When the final state is an instance of p, its field a is thrown and onSuccess is
            // skipped; any other state counts as success.
            Object state = d1.b(coroutine.f());
            p exceptionalResult = (p) (!(state instanceof p) ? null : state);
            if (exceptionalResult != null) {
               throw exceptionalResult.a;
            }
            // This is the only success signal in the method, and its count is 0 whatever the block
            // did.
            subscriber.onSuccess(Long.valueOf(0L));
            return;
         }
         ((f0) m1.a).e();
         throw failure;
      } catch (Throwable thrown) {
         // Every throwable, checked ones included, leaves call() unchanged through sneakyThrow;
         // the subscriber's onError is not called here.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The cast to T is erased at runtime, so the original throwable is thrown as it is, and the
    * return type exists only so callers can write throw sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
