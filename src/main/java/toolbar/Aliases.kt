package toolbar

/** The screens' top bars (TopBar). */
typealias TopBars = app.input.AppUtils
