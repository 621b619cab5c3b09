package com.velrotor.reader.base.tracking

/** What a tracker is told, in the terms the app's tracking calls use. */
abstract class AbstractTracker {

    enum class StartingMethods { User }

    enum class Action { Current }

    enum class ZoomMethod { Click }
}
