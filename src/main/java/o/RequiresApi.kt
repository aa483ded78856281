/*
 * Renders the NFC chip-reading screen for identity documents and links a NfcScanner's scan state
 * to the caller's navigation callbacks. IdvNfcScanner collects the scanner's state flow. On each
 * terminal state it resets the scanner and notifies the caller, and it passes the current state
 * down to NfcScannerContent. That content shows an instruction screen chosen by document type,
 * plus a modal bottom sheet that opens from the screen's button. The sheet shows a header and then
 * a completion, error or progress view chosen by state. Sheet hide events and the NFC-disabled
 * dialog result flow back up through lambdas, so the scanner hears about them as well as the
 * caller.
 */
package o

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydalia.mobiletoken.R
import com.cydalia.mobiletoken.analytics.TrackingScreenUri
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import ui.MtaScaffold
import widget.ButtonType
import widget.NccButton

/**
 * Stateful entry point that owns the link to NfcScanner, while NfcScannerContent stays stateless
 * and only receives the current ScanState and callbacks. Passport selects the passport tracking
 * URI; Id and Other share the ID card one.
 */
@Composable
fun IdvNfcScanner(
    scanner: NfcScanner,
    onSheetShown: () -> Unit,
    onSheetHidden: () -> Unit,
    onContinue: () -> Unit,
    onOpenNfcSettings: () -> Unit,
    onCancel: () -> Unit,
    onSuccess: () -> Unit,
    onCompleted: () -> Unit,
    onFailed: () -> Unit,
    onDismissed: () -> Unit
) {

    // Only scanState is taken from the scanner's state. Until the flow emits, the screen sees
    // Idle. Collection follows the lifecycle, so it pauses while the screen is below STARTED.
    val state by scanner.stateFlow().map { it.scanState }.collectAsStateWithLifecycle(ScanState.Idle)

    // Keyed on documentType, so the URI is recomputed only when the scanner's document type
    // changes.
    val screenUri = remember(scanner.documentType) {
        when (scanner.documentType) {
            DocumentType.Passport -> TrackingScreenUri.IDV_NFC_INSTRUCTIONS_PASSPORT
            DocumentType.Id, DocumentType.Other -> TrackingScreenUri.IDV_NFC_INSTRUCTIONS_ID_CARD
        }
    }

    // Terminal scan states reset the scanner and are forwarded to the caller.
    LaunchedEffect(state) {
        // Because the effect is keyed on state, it reruns on each new state. Every terminal branch
        // calls reset before the caller's callback. States not listed, such as Idle or Scanning,
        // fall to the empty branch and do nothing here.
        when (state) {
            ScanState.Succeeded -> {
                scanner.reset()
                onSuccess()
            }

            ScanState.Completed -> {
                scanner.reset()
                onCompleted()
            }

            ScanState.Cancelled -> {
                scanner.reset()
                onCancel()
            }

            ScanState.Failed -> {
                scanner.reset()
                onFailed()
            }

            ScanState.Dismissed -> {
                scanner.reset()
                onDismissed()
            }

            else -> {}
        }
    }

    // The sheet-hidden callback is wrapped so that the caller hears of it first and then the
    // scanner. A true NFC dialog result opens settings, and in both cases the scanner is then told
    // the dialog closed.
    TrackedScreen(screenUri) {
        NfcScannerContent(
            state = state,
            documentType = scanner.documentType,
            onSheetShown = onSheetShown,
            onSheetHidden = {
                onSheetHidden()
                scanner.onSheetHidden()
            },
            onContinue = onContinue,
            onEnableNfcResult = { openSettings ->
                if (openSettings) {
                    onOpenNfcSettings()
                }
                scanner.onNfcDialogClosed()
            }
        )
    }
}

/**
 * Stateless UI for one ScanState: an instruction screen under a modal bottom sheet that holds the
 * chip reader, plus an optional help dialog. The sheet starts hidden and is opened only from the
 * instruction screen's button.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NfcScannerContent(
    state: ScanState,
    documentType: DocumentType,
    onSheetShown: () -> Unit,
    onSheetHidden: () -> Unit,
    onContinue: () -> Unit,
    onEnableNfcResult: (Boolean) -> Unit
) {

    val nfcHint = LocalTracker.current
    val screenHeader = when (documentType) {
        DocumentType.Passport -> stringResource(R.string.IDENTITY_DOCUMENT_SCAN_PASSPORT_INSTRUCTIONS_HEADER)
        DocumentType.Id, DocumentType.Other -> stringResource(R.string.IDENTITY_DOCUMENT_SCAN_CARD_INSTRUCTIONS_HEADER)
    }
    // confirmValueChange always returns true, so every requested sheet change goes through. It is
    // used only to report the change: Hidden calls onSheetHidden, and either shown value calls
    // onSheetShown. With skipHalfExpanded set, show() goes straight to Expanded.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            when (it) {
                ModalBottomSheetValue.Hidden -> onSheetHidden()
                ModalBottomSheetValue.Expanded,
                ModalBottomSheetValue.HalfExpanded -> onSheetShown()
            }
            true
        },
        skipHalfExpanded = true,
    )
    val scope = rememberCoroutineScope()

    // Saveable, so an open help dialog stays open across configuration changes.
    var showHelp by rememberSaveable { mutableStateOf(false) }

    // With gestures turned off, the sheet moves only through the show() and hide() calls launched
    // in scope. Retry reports a hide and then a show without moving the sheet, so the hide reaches
    // the scanner through the callback wrapped in IdvNfcScanner before the show is reported.
    // Cancel animates the sheet to hidden.
    ModalBottomSheetLayout(
        sheetContent = {
            NfcChipReaderLayout(
                documentType,
                state,
                onContinue = onContinue,
                onRetry = {
                    onSheetHidden()
                    onSheetShown()
                },
                onCancel = { scope.launch { modalSheetState.hide() } }
            )
        },
        sheetState = modalSheetState,
        sheetGesturesEnabled = false,
        sheetShape = RoundedCornerShape(
            topStart = ComponentSizes.cornerRadius,
            topEnd = ComponentSizes.cornerRadius
        ),
        sheetBackgroundColor = ThemeColors.sheetBackground,
    ) {
        // The NFC-disabled dialog is composed inside the focus slot only while state is
        // NfcDisabled, so it leaves the screen as soon as the state moves on.
        MtaScaffold(
            screenHeader,
            extraButtons = {
                NfcHelp(onClick = { showHelp = true })
            },
            focus = {
                when (documentType) {
                    // Both instruction screens open the sheet by launching show() in the
                    // composition scope, because show suspends while it animates.
                    DocumentType.Passport -> PassportAuthenticationScanChipInfoScreen(
                        onButtonClick = { scope.launch { modalSheetState.show() } }
                    )

                    DocumentType.Id, DocumentType.Other -> IdCardAuthenticationScanChipInfoScreen(
                        onButtonClick = { scope.launch { modalSheetState.show() } }
                    )
                }
                if (state == ScanState.NfcDisabled) {
                    EnableNfcDialog(onEnableNfcResult)
                }
            }
        )
    }

    // Drawn outside the sheet layout; its close callback clears the flag that shows it.
    if (showHelp) {
        NfcHelpDialog { showHelp = false }
    }
}

/**
 * Help button placed in the scaffold's extra buttons; the icon is given no content description.
 */
@Composable
private fun NfcHelp(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(painterResource(R.drawable.ic_help), null)
    }
}

/**
 * Sheet body: a header with a cancel button, then one view chosen by state. The three focus
 * requesters are remembered once, so each view keeps the same requester across recompositions.
 */
@Composable
private fun NfcChipReaderLayout(
    documentType: DocumentType,
    state: ScanState,
    onContinue: () -> Unit,
    onRetry: () -> Unit,
    onCancel: () -> Unit
) {
    val (progressFocusRequester, completeFocusRequester, errorFocusRequester) =
        remember { FocusRequester.createRefs() }
    Column(
        modifier = Modifier.bottomSheetInsets(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        NfcHeader(documentType, onCancel)
        // Reading shows the completion view and Locating shows the error view. Every other state,
        // Scanning included, shows the progress view.
        when (state) {
            ScanState.Reading -> NfcReaderCompleteView(
                documentType,
                completeFocusRequester,
                onContinue
            )

            ScanState.Locating -> NfcReaderErrorView(
                errorFocusRequester,
                onRetry
            )

            else -> {
                NfcReaderProgressView(
                    documentType,
                    progressFocusRequester,
                    state
                )
            }
        }
    }
}

/**
 * The title is hidden from accessibility services, so only the cancel button is announced from
 * this row. The weights 1:2:1 give the title half the width.
 */
@Composable
private fun NfcHeader(documentType: DocumentType, onCancel: () -> Unit) {
    val header = when (documentType) {
        DocumentType.Passport -> stringResource(R.string.IDENTITY_DOCUMENT_SCAN_HEADER_PASSPORT)
        DocumentType.Id, DocumentType.Other -> stringResource(R.string.IDENTITY_DOCUMENT_SCAN_HEADER_ID_CARD)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimens.horizontal),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        NccButton(
            modifier = Modifier.weight(1f),
            type = ButtonType.FlatCompact,
            text = stringResource(R.string.GEN_BTN_CANCEL),
            onClick = onCancel
        )
        Text(
            text = header,
            modifier = Modifier
                .weight(2f)
                .semantics { hideFromAccessibility() },
            color = ThemeColors.textPrimary,
            textAlign = TextAlign.Center,
            style = TextStyles.header
        )
        // Keeps the title centred against the cancel button.
        Box(Modifier.weight(1f))
    }
}

/**
 * Shows instructions until a ScanState.Scanning arrives, then shows a scanning message and seven
 * dots that fill as its progress grows.
 */
@Composable
private fun NfcReaderProgressView(
    documentType: DocumentType,
    focusRequester: FocusRequester,
    state: ScanState,
) {

    // Number of the seven progress dots that are filled.
    val filledSteps by remember(state) {
        // Keyed on state, so each new Scanning value rebuilds it. For example, progress 0.5 gives
        // 3.5, which roundToInt makes 4, and progress 1.0 gives 7, with all dots filled. Any other
        // state yields 0.
        derivedStateOf {
            if (state is ScanState.Scanning) {
                (state.progress * 7).roundToInt()
            } else {
                0
            }
        }
    }

    val isScanning = state is ScanState.Scanning

    // The title is the scanning text while scanning; otherwise it is the document-specific
    // instruction.
    val progressMessageHeader = if (isScanning) {
        stringResource(R.string.IDENTITY_DOCUMENT_CHIP_SCANNING_TITLE)
    } else {
        when (documentType) {
            DocumentType.Passport -> stringResource(R.string.IDENTITY_DOCUMENT_SCAN_INSTRUCTION_PASSPORT)
            DocumentType.Id, DocumentType.Other -> stringResource(R.string.IDENTITY_DOCUMENT_SCAN_INSTRUCTION_ID_CARD)
        }
    }

    val progressMessageDescription = if (isScanning) {
        stringResource(R.string.IDENTITY_DOCUMENT_CHIP_SCANNING_DESCRIPTION)
    } else {
        stringResource(R.string.IDENTITY_DOCUMENT_SCAN_INSTRUCTION_DESCRIPTION)
    }

    val iconRes = when (documentType) {
        DocumentType.Passport -> R.drawable.scan_passport
        DocumentType.Id, DocumentType.Other -> R.drawable.scan_id
    }

    ReaderSheetLayout(iconRes = iconRes) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Dimens.bottom),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The messages merge into one focusable node marked as an assertive live region, so a
            // screen reader announces the new text when scanning starts and the texts change.
            Column(
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .focusable()
                    .semantics(mergeDescendants = true) {
                        liveRegion = LiveRegionMode.Assertive
                    },
                verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = progressMessageHeader,
                    color = ThemeColors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = TextStyles.title
                )
                // The locate-chip hint appears only before scanning starts, with wording chosen by
                // document type.
                if (!isScanning) {
                    val locateChipRes = when (documentType) {
                        DocumentType.Passport -> R.string.IDENTITY_DOCUMENT_SCAN_INSTRUCTION_LOCATE_CHIP
                        DocumentType.Id, DocumentType.Other -> R.string.IDENTITY_DOCUMENT_SCAN_INSTRUCTION_LOCATE_CHIP_ID
                    }
                    Text(
                        text = stringResource(locateChipRes),
                        color = ThemeColors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = TextStyles.body
                    )
                }
                Text(
                    text = progressMessageDescription,
                    // Screen readers get the description without trailing dots.
                    modifier = Modifier.semantics {
                        // trim removes dots from both ends, so "...Reading..." becomes "Reading";
                        // dots inside the text stay.
                        text = AnnotatedString(progressMessageDescription.trim('.'))
                    },
                    color = ThemeColors.textPrimary,
                    style = TextStyles.body
                )
            }
            // Accessibility receives the raw progress value with 7 steps, or 0 outside Scanning,
            // while the dots show the rounded count.
            Row(
                modifier = Modifier.progressSemantics(
                    (state as? ScanState.Scanning)?.progress ?: 0f,
                    steps = 7
                ),
                horizontalArrangement = Arrangement.spacedBy(Dimens.horizontal)
            ) {
                for (step in 0 until 7) {
                    // A dot is filled when step is below filledSteps. With filledSteps 4, dots 0
                    // to 3 are filled and dots 4 to 6 stay empty.
                    NfcProgress(filledSteps - step > 0)
                }
            }
        }
    }

    // Runs once each time this view enters composition. Because each sheet view sits in its own
    // branch of the state switch, coming back to this view requests focus again and moves the
    // screen reader here.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

/**
 * Shared frame for the three sheet views: a padded, scrollable column with a decorative icon above
 * the content. As a traversal group with index -1, it is visited before siblings that keep the
 * default index of 0.
 */
@Composable
private fun ReaderSheetLayout(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier
            .semantics { isTraversalGroup = true; traversalIndex = -1f }
            .padding(top = Dimens.paddingTop, bottom = Dimens.bottom)
            .padding(horizontal = Dimens.horizontal)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .padding(Dimens.horizontal)
                .size(Dimens.iconSize)
        )
        content()
    }
}

/**
 * The whole column is one merged node exposed as a button. Its click runs onContinue and returns
 * true to mark the action handled, so a screen reader user can continue from anywhere in the view.
 * The visible Continue button calls the same lambda.
 */
@Composable
private fun NfcReaderCompleteView(
    documentType: DocumentType,
    focusRequester: FocusRequester,
    onContinue: () -> Unit,
) {
    val continueLabel = stringResource(R.string.GEN_BTN_CONTINUE)
    val progressMessageHeader = when (documentType) {
        DocumentType.Passport -> stringResource(R.string.IDENTITY_DOCUMENT_SCAN_COMPLETE_PASSPORT)
        DocumentType.Id, DocumentType.Other -> stringResource(R.string.IDENTITY_DOCUMENT_SCAN_COMPLETE_ID_CARD)
    }

    ReaderSheetLayout(iconRes = R.drawable.checkmark_circle) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .focusRequester(focusRequester)
                .focusable()
                .semantics(mergeDescendants = true) {
                    role = Role.Button
                    onClick(label = continueLabel) {
                        onContinue()
                        true
                    }
                },
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = progressMessageHeader,
                modifier = Modifier.padding(vertical = Dimens.bottom),
                color = ThemeColors.textPrimary,
                textAlign = TextAlign.Center,
                style = TextStyles.title
            )
            Spacer(Modifier.height(Dimens.spacerLarge))
            NccButton(
                text = stringResource(R.string.GEN_BTN_CONTINUE),
                fixedWidth = true,
                onClick = onContinue
            )
        }
    }

    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

/**
 * Same structure as the completion view, with onRetry as both the merged node's click action and
 * the visible button's action.
 */
@Composable
private fun NfcReaderErrorView(focusRequester: FocusRequester, onRetry: () -> Unit) {
    val retryLabel = stringResource(R.string.IDENTITY_DOCUMENT_SCAN_PASSPORT_INSTRUCTIONS_BUTTON)

    ReaderSheetLayout(iconRes = R.drawable.error) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .focusRequester(focusRequester)
                .focusable()
                .semantics(mergeDescendants = true) {
                    role = Role.Button
                    onClick(label = retryLabel) {
                        onRetry()
                        true
                    }
                },
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = stringResource(R.string.IDENTITY_DOCUMENT_SCAN_FAILURE_TITLE),
                    color = ThemeColors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = TextStyles.title
                )
                Spacer(Modifier.height(Dimens.spacerSmall))
                Text(
                    text = stringResource(R.string.IDENTITY_DOCUMENT_SCAN_FAILURE_DESCRIPTION),
                    color = ThemeColors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = TextStyles.body
                )
            }
            Spacer(Modifier.height(Dimens.spacerMedium))
            NccButton(
                text = stringResource(R.string.IDENTITY_DOCUMENT_SCAN_PASSPORT_INSTRUCTIONS_BUTTON),
                fixedWidth = true,
                onClick = onRetry
            )
        }
    }

    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

/**
 * Passport instructions built from fixed drawable and string resources; the button callback opens
 * the sheet.
 */
@Composable
private fun PassportAuthenticationScanChipInfoScreen(onButtonClick: () -> Unit) {
    NfcInfoScreen(
        iconRes = R.drawable.scan_passport,
        title = stringResource(id = R.string.IDENTITY_DOCUMENT_SCAN_PASSPORT_INSTRUCTIONS_TITLE),
        descriptionText1 = stringResource(id = R.string.IDENTITY_DOCUMENT_SCAN_PASSPORT_INSTRUCTIONS_DESC_1),
        descriptionText2 = stringResource(id = R.string.IDENTITY_DOCUMENT_SCAN_PASSPORT_INSTRUCTIONS_DESC_2),
        descriptionText3 = stringResource(id = R.string.IDENTITY_DOCUMENT_SCAN_PASSPORT_INSTRUCTIONS_DESC_3),
        buttonText = stringResource(R.string.IDENTITY_DOCUMENT_SCAN_PASSPORT_INSTRUCTIONS_BUTTON),
        onButtonClick = onButtonClick
    )
}

/**
 * ID card counterpart of the passport instructions, used for both Id and Other documents.
 */
@Composable
private fun IdCardAuthenticationScanChipInfoScreen(onButtonClick: () -> Unit) {
    NfcInfoScreen(
        iconRes = R.drawable.scan_id,
        title = stringResource(id = R.string.IDENTITY_DOCUMENT_SCAN_CARD_INSTRUCTIONS_TITLE),
        descriptionText1 = stringResource(id = R.string.IDENTITY_DOCUMENT_SCAN_CARD_INSTRUCTIONS_DESC_1),
        descriptionText2 = stringResource(id = R.string.IDENTITY_DOCUMENT_SCAN_CARD_INSTRUCTIONS_DESC_2),
        descriptionText3 = stringResource(id = R.string.IDENTITY_DOCUMENT_SCAN_CARD_INSTRUCTIONS_DESC_3),
        buttonText = stringResource(R.string.IDENTITY_DOCUMENT_SCAN_CARD_INSTRUCTIONS_BUTTON),
        onButtonClick = onButtonClick
    )
}

/**
 * The three description strings are joined by buildBulletedDescription into one text block, shown
 * under the icon and title in MessageContent.
 */
@Composable
private fun NfcInfoScreen(
    @DrawableRes iconRes: Int,
    title: String,
    descriptionText1: String,
    descriptionText2: String,
    descriptionText3: String,
    buttonText: String,
    onButtonClick: () -> Unit
) {
    MessageContent(
        modifier = Modifier.wrapContentHeight(),
        icon = iconRes,
        title = title,
        content = {
            Text(
                text = buildBulletedDescription(
                    arrayOf(
                        descriptionText1,
                        descriptionText2,
                        descriptionText3
                    )
                ),
                modifier = Modifier
                    .fillMaxSize(),
                color = ThemeColors.textPrimary,
                textAlign = TextAlign.Start,
                style = TextStyles.body
            )
        },
        buttonText = buttonText,
        onButtonClick = onButtonClick
    )
}

/**
 * A single progress dot. Its colour animates between the active and inactive colours whenever
 * enabled flips, and drawBehind paints it as a circle filling the box.
 */
@Composable
private fun NfcProgress(enabled: Boolean) {
    val color by animateColorAsState(
        targetValue = if (enabled) ThemeColors.progressActive else ThemeColors.progressInactive,
        label = "Indicator color"
    )

    Box(
        Modifier
            .size(ComponentSizes.indicatorSize)
            .drawBehind {
                drawCircle(color)
            }
    )
}

/**
 * Go-to-settings reports true; close and the last callback both report false, so the caller opens
 * settings only for the first action.
 */
@Composable
private fun EnableNfcDialog(onResult: (Boolean) -> Unit) {
    extraCallback(
        stringResource(R.string.IDENTITY_DOCUMENT_NFC_DISABLED_TITLE),
        stringResource(R.string.IDENTITY_DOCUMENT_NFC_DISABLED_DESCRIPTION),
        stringResource(R.string.GEN_BTN_GO_TO_SETTINGS),
        { onResult(true) },
        stringResource(R.string.GEN_BTN_CLOSE),
        { onResult(false) },
        { onResult(false) }
    )
}
