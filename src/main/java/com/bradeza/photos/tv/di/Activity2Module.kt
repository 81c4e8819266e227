/*
 * Empty Dagger module that declares no bindings.
 */
package com.bradeza.photos.tv.di

import dagger.Module

@Module
class Activity2Module {
}
