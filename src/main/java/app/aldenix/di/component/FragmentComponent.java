package app.aldenix.di.component;

import android.app.Activity;

import app.aldenix.di.FragmentScope;
import app.aldenix.di.module.FragmentModule;

import dagger.Component;

/**
 * This component injects dependencies into all fragments across the application
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    /**
     * Exposes the Activity bound by FragmentModule to whatever depends on this component.
     */
    Activity getActivity();


}
