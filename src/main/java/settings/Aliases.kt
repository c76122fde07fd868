package settings

/** The Quran settings screens' back actions (kinds 7 and 8 pop the font-size and display screens). */
typealias QuranSettingBackAction = app.actions.ActionLambda
