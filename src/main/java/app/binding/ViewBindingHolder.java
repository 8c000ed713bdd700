/*
 * Holds one of several unrelated object groups in five untyped slots, first to fifth, with kind
 * recording which constructor filled them. Each method casts the slots to one layout's types
 * without checking kind, so a caller must use only the methods that match the constructor it used,
 * or a ClassCastException follows. The inflate methods build view-binding kinds 2 and 3, supply
 * builds a Repository from kind 10, onViewAvailable submits an ad request from kind 7, and
 * readBytes reads and caches a file for kind 8. start and stop do nothing.
 */
package app.binding;

import ads.AdComponent;
import ads.AdRequest;
import ads.ByteStreams;
import ads.CipherHelper;
import ads.CodecAdapter;
import ads.CodecState;
import ads.FileStore;
import ads.PendingTask;
import ads.RequestConfig;
import ads.RequestParams;
import ads.TaskMode;
import ads.TaskOptions;
import ads.TaskRunner;
import ads.TaskRunnerHolder;
import ads.ValueHolder;
import ads.ViewListener;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.media.MediaFormat;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import callback.Callback;

import com.fenlavik.cricketscores.R;
import com.fenlavik.cricketscores.view.button.PrimaryActionButton;
import com.fenlavik.cricketscores.view.button.SecondaryActionButton;
import com.google.android.gms.internal.ads.c2_2;
import com.google.android.gms.internal.ads.e4_2;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import di.LazyObject;
import di.LazyObjects;
import di.ObjectSupplier;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.interfaces.ECPrivateKey;
import java.util.Arrays;
import java.util.TreeMap;

import app.matches.FailureLayoutBinding;
import app.loading.LoadingLayoutBinding;
import repository.LocalSource;
import repository.RemoteSource;
import repository.Repository;
import repository.SettingsSource;
import tabs.TabsCallback;
import tabs.TabsService;
import androidx.viewbinding.ViewBindings;

public final class ViewBindingHolder implements Callback, ViewListener, ObjectSupplier {
  /**
   * kind is set once by each constructor, taking the values 0 to 5 and 7 to 10, and decides what
   * the five slots below hold.
   */
  public final int kind;
  public Object first;
  public Object second;
  public Object third;
  public Object fourth;
  public Object fifth;

  /**
   * Kind 0: first gets a new Object held by this instance alone, and the other slots keep the
   * service, callback, component name and pending intent in argument order.
   */
  public ViewBindingHolder(TabsService service, TabsCallback callback, ComponentName componentName, PendingIntent pendingIntent) {
    this.kind = 0;
    Object lock = new Object();
    this.first = lock;
    this.second = service;
    this.third = callback;
    this.fourth = componentName;
    this.fifth = pendingIntent;
  }

  public static ViewBindingHolder inflateTeams(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root without attaching it;
    // attaching happens by hand below only when asked, so the view is never added twice.
    View root = inflater.inflate(R.layout.fragment_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Tracks the view being looked up so a missing one can be reported by name.
    int id = R.id.failureLayout;
    // Required views are looked up in a fixed order: failure, loading, pager, then tabs. The first
    // one that is absent ends the search.
    View failureView = ViewBindings.findChildViewById(root, R.id.failureLayout);
    if (failureView != null) {
      FailureLayoutBinding failureBinding = FailureLayoutBinding.bind(failureView);
      // Example: if the failure layout is found but the loading layout is not, id is still
      // R.id.loadingLayout at the throw, and the message names that resource.
      id = R.id.loadingLayout;
      View loadingView = ViewBindings.findChildViewById(root, R.id.loadingLayout);
      if (loadingView != null) {
        LoadingLayoutBinding loadingBinding = LoadingLayoutBinding.bind(loadingView);
        id = R.id.matchDetailsViewPager;
        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, R.id.matchDetailsViewPager);
        if (viewPager != null) {
          id = R.id.squadTabLayout;
          TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, R.id.squadTabLayout);
          if (tabLayout != null) {
            // The layout's root must be a ConstraintLayout, since it is cast here and later
            // returned by getRoot.
            return new ViewBindingHolder((ConstraintLayout) root, failureBinding, loadingBinding, viewPager, tabLayout);
          }
        }
      }
    }
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static ViewBindingHolder inflateScoreItem(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Tracks the view being looked up so a missing one can be reported by name.
    int id = R.id.overDividerView;
    // This follows the same pattern as inflateTeams. The divider, over text, image and score text
    // are checked in that order, and the first missing one is named in the exception.
    ConstraintLayout dividerLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.overDividerView);
    if (dividerLayout != null) {
      id = R.id.overTextView;
      AppCompatTextView overTextView = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.overTextView);
      if (overTextView != null) {
        id = R.id.scoresImageView;
        ShapeableImageView scoresImageView = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.scoresImageView);
        if (scoresImageView != null) {
          id = R.id.scoresTextView;
          AppCompatTextView scoresTextView = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.scoresTextView);
          if (scoresTextView != null) {
            return new ViewBindingHolder((ConstraintLayout) root, dividerLayout, overTextView, scoresImageView, scoresTextView);
          }
        }
      }
    }
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Both branches return first, which is the root ConstraintLayout for kinds 2 and 3; for a kind
   * whose first slot holds something else the cast throws.
   */
  public ConstraintLayout getRoot() {
    switch (kind) {
      case 2:
        return (ConstraintLayout) first;
      default:
        return (ConstraintLayout) first;
    }
  }

  public ViewBindingHolder(Context context, String str) {
    this.kind = 4;
    // The application context is stored rather than the passed context, and third starts as an
    // empty TreeMap, whose keys stay sorted.
    this.first = context.getApplicationContext();
    this.second = str;
    this.third = new TreeMap<>();
  }

  public ViewBindingHolder(ConstraintLayout rootLayout, ConstraintLayout dividerLayout, AppCompatTextView overTextView, ShapeableImageView scoresImageView, AppCompatTextView scoresTextView) {
    this.kind = 3;
    this.first = rootLayout;
    this.second = dividerLayout;
    this.third = overTextView;
    this.fourth = scoresImageView;
    this.fifth = scoresTextView;
  }

  public ViewBindingHolder(ConstraintLayout constraintLayout, FailureLayoutBinding failureLayoutBinding, LoadingLayoutBinding loadingLayoutBinding, ViewPager2 viewPager2, TabLayout tabLayout) {
    this.kind = 2;
    this.first = constraintLayout;
    this.second = failureLayoutBinding;
    this.third = loadingLayoutBinding;
    this.fourth = viewPager2;
    this.fifth = tabLayout;
  }

  public ViewBindingHolder(MaterialCardView materialCardView, SecondaryActionButton secondaryActionButton, PrimaryActionButton primaryActionButton, AppCompatTextView titleTextView, AppCompatTextView messageTextView) {
    this.kind = 1;
    this.first = materialCardView;
    this.second = secondaryActionButton;
    this.third = primaryActionButton;
    this.fourth = titleTextView;
    this.fifth = messageTextView;
  }

  /**
   * Kind 10 keeps five suppliers, which supply resolves into a Repository.
   */
  public ViewBindingHolder(ObjectSupplier firstSupplier, ObjectSupplier secondSupplier, ObjectSupplier thirdSupplier, ObjectSupplier fourthSupplier, ObjectSupplier fifthSupplier) {
    this.kind = 10;
    this.first = firstSupplier;
    this.second = secondSupplier;
    this.third = thirdSupplier;
    this.fourth = fourthSupplier;
    this.fifth = fifthSupplier;
  }

  /**
   * Kind 5 fills four slots and sets fifth to null explicitly.
   */
  public ViewBindingHolder(CodecState codec, MediaFormat mediaFormat, CodecAdapter adapter, Surface surface) {
    this.kind = 5;
    this.first = codec;
    this.second = mediaFormat;
    this.third = adapter;
    this.fourth = surface;
    this.fifth = null;
  }

  /**
   * Kind 7 puts the component in fifth and shifts the other four arguments into first to fourth,
   * the layout onViewAvailable reads back.
   */
  public ViewBindingHolder(AdComponent component, c2_2 callback, RequestConfig config, RequestParams params, e4_2 target) {
    this.kind = 7;
    this.fifth = component;
    this.first = callback;
    this.second = config;
    this.third = params;
    this.fourth = target;
  }

  /**
   * The files are stored crosswise: file2 goes to fourth, which readBytes reads, and file3 goes to
   * third. fifth stays null until readBytes caches the contents.
   */
  public ViewBindingHolder(FileStore store, File file, File file2, File file3) {
    this.kind = 8;
    this.first = store;
    this.second = file;
    this.third = file3;
    this.fourth = file2;
  }

  /**
   * Kind 9 keeps the key twice: raw in first and wrapped in a new ValueHolder in second.
   */
  public ViewBindingHolder(ECPrivateKey privateKey, byte[] bytes, String str, int format, CipherHelper helper) {
    this.kind = 9;
    this.first = privateKey;
    this.second = new ValueHolder(privateKey);
    this.fourth = bytes;
    this.third = str;
    this.fifth = helper;
  }

  @Override
  public void start() {
  }

  @Override
  public Object supply() {
    // first, third and fifth are resolved right away, in that order. second and fourth are not
    // called here; they are handed to the Repository wrapped by LazyObjects.lazy.
    Object remote = ((ObjectSupplier) first).supply();
    LazyObject lazySecond = LazyObjects.lazy((ObjectSupplier) second);
    Object local = ((ObjectSupplier) third).supply();
    LazyObject lazyFourth = LazyObjects.lazy((ObjectSupplier) fourth);
    Object settings = ((ObjectSupplier) fifth).supply();
    return new Repository((RemoteSource) remote, lazySecond, (LocalSource) local, lazyFourth, (SettingsSource) settings);
  }

  @Override
  public void stop() {
  }

  @Override
  public void onViewAvailable(View view) {
    c2_2 callback = (c2_2) this.first;
    TaskRunnerHolder runnerHolder = ((AdComponent) this.fifth).runnerHolder;
    RequestConfig config = (RequestConfig) this.second;
    RequestParams params = (RequestParams) this.third;
    e4_2 target = (e4_2) this.fourth;
    // Expects the kind 7 layout. A request built from the stored config and params is submitted to
    // the component's runner with default options, and the task is recorded in target before its
    // result reaches the callback.
    TaskOptions options = new TaskOptions(TaskMode.DEFAULT);
    PendingTask task = ((TaskRunner) runnerHolder.runner).submit(new AdRequest(config, params, null), options);
    ValueHolder holder = new ValueHolder(task);
    // Assigning target.r while holding target's monitor makes the new holder visible to other
    // threads that read r under the same lock.
    synchronized (target) {
      target.r = holder;
    }
    // callback.a gets whatever task.result() returns; target.r already holds the task by then.
    callback.a(task.result());
  }

  public byte[] readBytes() {
    // Kind 8 layout: fourth is the file and fifth is the cached contents.
    byte[] cached = (byte[]) this.fifth;
    // A null cache means nothing has been read yet or the last read threw, so each call after a
    // failure opens the file again.
    if (cached == null) {
      File file = (File) this.fourth;
      byte[] bytes;
      FileInputStream stream = null;
      try {
        stream = new FileInputStream(file);
        bytes = ByteStreams.wrap(stream).readAllBytes();
      } catch (IOException e) {
        // An unreadable file is cached as missing.
        bytes = null;
      } finally {
        // The stream is closed whether or not reading succeeded, and a close error is swallowed,
        // so it never replaces bytes already read.
        if (stream != null) {
          try {
            stream.close();
          } catch (IOException ignored) {
          }
        }
      }
      this.fifth = bytes;
    }
    byte[] result = (byte[]) this.fifth;
    // Returns a copy, so a caller changing the array does not alter the cache. A failed read
    // yields null.
    return result == null ? null : Arrays.copyOf(result, result.length);
  }
}
